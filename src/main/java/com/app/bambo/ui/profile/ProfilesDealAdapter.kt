/*
 * Shows a seller's deals from a paging stream as small rows with an image, a title and a status.
 * Each tapped row is passed to the Listener. A DiffUtil callback lets PagingDataAdapter update
 * only the rows that changed between page loads.
 */
package com.app.bambo.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RowSmallDealItemWithTextBinding
import com.app.bambo.extentions.initDealStatus
import com.app.bambo.extentions.loadMasterImage

class ProfilesDealAdapter(var context: Context, var listener: Listener) :
    PagingDataAdapter<Deal, RecyclerView.ViewHolder>(CATEGORY_COMPARATOR) {


    companion object {
        /**
         * A deal is treated as the same item when the id matches. The row is redrawn only when
         * equals reports that the contents differ.
         */
        private val CATEGORY_COMPARATOR = object : DiffUtil.ItemCallback<Deal>() {
            override fun areItemsTheSame(
                oldItem: Deal,
                newItem: Deal
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Deal,
                newItem: Deal
            ): Boolean =
                oldItem == newItem
        }

    }

    interface Listener {

        fun onDealClick(deal: Deal)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item: Deal? = getItem(position)
                // bindView needs a non-null Deal, so the item at this position is asserted to be
                // loaded.
                holder.bindView(item!!)
            }

        }
    }

    /**
     * Every position uses the same row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        RowSmallDealItemWithTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


    inner class ViewHolder(private val binding: RowSmallDealItemWithTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(deal: Deal) {
            binding.apply {
              image.loadMasterImage(deal)
              title.text = deal.name
              // The click handler captures the deal bound here, so a recycled row reports its
              // newest deal.
              root.setOnClickListener {
                 listener.onDealClick(deal)
              }
                // The status uses the adapter's context, not the row view's own context.
                status.initDealStatus(context,deal)
            }
        }

    }


}
