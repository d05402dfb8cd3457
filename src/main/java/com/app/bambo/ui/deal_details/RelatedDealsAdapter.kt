/*
 * Shows related deals from a paged source as rows with an image and a name, and reports taps to a
 * Listener. The PagingDataAdapter base uses CATEGORY_COMPARATOR to work out what changed between
 * submitted lists, and onBindViewHolder passes the loaded deal at a position to
 * ViewHolder.bindView, which fills the row and its click handler.
 */
package com.app.bambo.ui.deal_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RelatedDealItemBinding
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.loadMasterImage

class RelatedDealsAdapter(var listener: Listener) :
    PagingDataAdapter<Deal, RelatedDealsAdapter.ViewHolder>(
        CATEGORY_COMPARATOR
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)


            holder.bindView(deal = item!!)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RelatedDealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RelatedDealItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindView(deal: Deal) {


            binding.image.loadMasterImage(deal)
            binding.title.fixTextAlignment()
            binding.title.text = deal.name

            // Set on every bind so a reused row reports the deal now shown in it.
            binding.root.setOnClickListener {
                listener.onDealClick(deal = deal)
            }

        }


    }

    interface Listener {
        fun onDealClick(deal: Deal)
    }

    companion object{
        private val CATEGORY_COMPARATOR = object : DiffUtil.ItemCallback<Deal>() {
            // Rows count as the same deal by id alone, so a deal whose other fields change keeps
            // its row and is rebound only when areContentsTheSame, which compares with Deal's
            // equals, returns false.
            override fun areItemsTheSame(oldItem: Deal, newItem: Deal): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Deal, newItem: Deal): Boolean =
                oldItem == newItem
        }
    }
}
