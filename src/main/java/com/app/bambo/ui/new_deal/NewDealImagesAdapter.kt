/*
 * Shows a new deal's chosen images in a RecyclerView and draws the list's last element as an add
 * tile when the list holds more than one element. masterImageIndex decides which image is the
 * master, and every bind rewrites that image's isMaster flag from it. Adding, choosing and
 * deleting change the shared list in place and shift the index so it stays on the same image, then
 * redraw all rows. Taps on the add tile, and a delete that leaves one element, are reported
 * through Listener.
 */
package com.app.bambo.ui.new_deal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.DealImage
import com.app.bambo.databinding.RowAddDealImageItemBinding
import com.app.bambo.databinding.RowDealImageItemBinding
import com.app.bambo.enum_.DealImageType

class NewDealImagesAdapter(
    val list: MutableList<DealImage>,
    val listener:Listener,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the master image in list; it drops to -1 once the last image is deleted.
     */
    var masterImageIndex = 0
    interface Listener {
        fun onAddImageClick()
        fun onEmptyImages()

    }

    fun addImage(dealImage: DealImage) {
        // New images go to the front, so the add tile stays last; the master index is moved with
        // the chosen image, or set to the new image when it is the first one.
        if (list.size > 1) masterImageIndex++ else masterImageIndex = 0
        // For example, with [A, add] and master 0, adding N gives [N, A, add] and master 1, which
        // is still A.
        list.add(0,dealImage)
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == DealImageType.ADD_IMAGE.value) {
            AddDealImageViewHolder(
                RowAddDealImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else{
            DealImageViewHolder(
                RowDealImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size -1 && list.size !=1)
            DealImageType.ADD_IMAGE.value
        else
            DealImageType.DEAL_IMAGE.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddDealImageViewHolder)
            holder.bindView()
        else if(holder is DealImageViewHolder)
            holder.bindView(list[position],position)
    }

    override fun getItemCount() = list.size


    inner class AddDealImageViewHolder(private val binding: RowAddDealImageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bindView() = binding.root.setOnClickListener{ listener.onAddImageClick() }

    }


    inner class DealImageViewHolder(private val binding: RowDealImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(image: DealImage, position: Int) {
            // The click handlers below capture this position, and each change calls
            // notifyDataSetChanged so all rows rebind with their current positions.
            image.isMaster = masterImageIndex == position
            with(binding) {
                dealImage.setImageURI(image.imageUri)

                isMaster.setImageResource(
                    if (image.isMaster) R.drawable.ic_is_master
                    else R.drawable.ic_is_not_master
                )
               root.setOnClickListener {
                   if (!image.isMaster) {
                       isMaster.setImageResource(R.drawable.ic_is_master)
                       // The old master's flag is cleared before the index moves, so only one
                       // image stays marked.
                       list[masterImageIndex].isMaster = false
                       masterImageIndex = position
                       list[masterImageIndex].isMaster = true
                       notifyDataSetChanged()
                   }

               }

                delete.setOnClickListener {
                    list.remove(image)
                    // Keeps the index on the same image. Deleting the master falls back to the
                    // first image, and deleting an earlier image shifts the index down by one.
                    if(masterImageIndex == position) masterImageIndex = 0
                    else if (position < masterImageIndex) masterImageIndex--
                    if(masterImageIndex == list.size -1) masterImageIndex = list.size - 2
                    if(masterImageIndex != -1)list[masterImageIndex].isMaster = true
                    notifyDataSetChanged()
                    if (list.size == 1) listener.onEmptyImages()
                }

            }
        }

    }


}
