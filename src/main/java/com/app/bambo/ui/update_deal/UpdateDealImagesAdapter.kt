/*
 * Shows a deal's images in a RecyclerView, treating the last list entry as an "add image" tile
 * whenever the list has more than one entry. masterImageIndex is shared state that addImage,
 * binding and the select and delete click handlers all adjust, and every bind writes each
 * DealImage's isMaster flag from it. Clicks and the list dropping to a single entry are reported
 * through Listener.
 */
package com.app.bambo.ui.update_deal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.DealImage
import com.app.bambo.databinding.RowAddDealImageItemBinding
import com.app.bambo.databinding.RowDealImageItemBinding
import com.app.bambo.enum_.DealImageType
import com.app.bambo.extentions.loadImage

class UpdateDealImagesAdapter(
    val list: MutableList<DealImage>,
    val listener : Listener,
    val context : Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a position in list, not an image id, so every insert or removal has to shift it.
     */
    var masterImageIndex : Int = 0

    interface Listener {
        fun onAddImageClick()
        fun onDeleteImageClick(photoId:Int)
        fun onEmptyImages()
    }
    fun addImage(dealImage: DealImage){
        // New images go in at the front, which moves every existing position up by one, so
        // masterImageIndex moves with them (or points at the new image when it is the only one).
        list.add(0,dealImage)
        // Example: with [A, add] and master 0, adding gives size 3 and the index becomes 1, still
        // A. With only [add], the size becomes 2 and the new image at 0 becomes master.
        masterImageIndex = if (list.size > 2) masterImageIndex + 1 else 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DealImageType.ADD_IMAGE.value) {
            AddDealImageViewHolder(RowAddDealImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
        else {
            DealImageViewHolder(RowDealImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    // The last item is the "add image" slot, unless it is the only item
    override fun getItemViewType(position: Int): Int {
        return if (position == list.size-1 && list.size != 1){
            DealImageType.ADD_IMAGE.value
        }
        else DealImageType.DEAL_IMAGE.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddDealImageViewHolder){
            holder.bindView()
        }
        else if (holder is DealImageViewHolder){
            holder.bindView(list[position],position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DealImageViewHolder(private val binding: RowDealImageItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindView(image: DealImage, position: Int){
            // Each bind recomputes the flag from masterImageIndex, so notifyDataSetChanged is what
            // spreads a change of master to every row.
            image.isMaster = masterImageIndex == position
            binding.apply {
                image.imageUri?.let {
                    dealImage.setImageURI(it)
                }?: run {
                    dealImage.loadImage(image.imageUrl)
                }
                isMaster.setImageResource(if (image.isMaster) R.drawable.ic_is_master else R.drawable.ic_is_not_master)

                root.setOnClickListener {
                    if (!image.isMaster){
                        isMaster.setImageResource(R.drawable.ic_is_master)
                        if (masterImageIndex != -1) list[masterImageIndex].isMaster = false
                        // position is the value captured when this row was last bound. Calling
                        // notifyDataSetChanged rebinds every row, which keeps the captured
                        // positions current.
                        masterImageIndex = position
                        list[masterImageIndex].isMaster = true
                        notifyDataSetChanged()
                    }
                }
                delete.setOnClickListener {
                    list.remove(image)
                    // Only images already uploaded have a URL and must be deleted remotely
                    if(image.imageUrl != null){
                        listener.onDeleteImageClick(image.id!!)
                    }
                    // Example: [A, B, C, add] with master 2 (C). Deleting A at 0 leaves [B, C,
                    // add] and the index drops to 1, still C. Deleting the master itself falls
                    // back to the first entry.
                    if (masterImageIndex == position){
                        masterImageIndex = 0
                    } else if (masterImageIndex > position){
                        masterImageIndex--
                    }
                    // Keep the master index off the trailing "add image" slot
                    if (masterImageIndex == list.size-1){
                        // With only the add tile left, the size is 1 and the index becomes -1,
                        // which the next check skips.
                        masterImageIndex = list.size-2
                    }
                    if (masterImageIndex != -1){
                        list[masterImageIndex].isMaster = true
                    }
                    notifyDataSetChanged()
                    // Dropping to a single entry is reported as the images being empty.
                    if (list.size == 1){
                        listener.onEmptyImages()
                    }
                }
            }
        }
    }
    inner class AddDealImageViewHolder(private val  binding: RowAddDealImageItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindView(){
            binding.root.setOnClickListener {
                listener.onAddImageClick()
            }
        }
    }
}
