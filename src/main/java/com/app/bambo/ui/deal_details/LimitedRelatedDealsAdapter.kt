/*
 * Shows a fixed list of deals as small rows with an image and a name, and reports taps to a
 * Listener. onBindViewHolder hands the deal at each position to MyViewHolder.bindView, and the
 * item count follows the list size, so the list passed in is read directly on every bind.
 */
package com.app.bambo.ui.deal_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RowSmallDealItemWithTextBinding
import com.app.bambo.extentions.loadMasterImage

class LimitedRelatedDealsAdapter(
    private val list: MutableList<Deal>,
    private val listener: Listener
) : RecyclerView.Adapter<LimitedRelatedDealsAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RowSmallDealItemWithTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindView(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    interface Listener {
        fun onDealClick(item: Deal)
    }

    inner class MyViewHolder(private val binding: RowSmallDealItemWithTextBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindView(deal: Deal, position: Int) {
            binding.image.loadMasterImage(deal)
            binding.title.text = deal.name

            // The click handler is set again on every bind, replacing the one from the row's last
            // use, so a recycled row reports the deal it now shows.
            binding.root.setOnClickListener {
                listener.onDealClick(item = deal)
            }

        }


    }

}
