/*
 * Shows paged deals in a RecyclerView. The PagingDataAdapter supplies items, each row binds the
 * deal's master image, name and status, and a tap hands that deal to the Listener. DEAL_COMPARATOR
 * treats rows with the same id as the same item and rebinds one only when its content differs, so
 * DiffUtil updates rows in place as pages arrive.
 */
package com.app.bambo.ui.my_deals

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RowDealItemBinding
import com.app.bambo.extentions.initDealStatus
import com.app.bambo.extentions.loadMasterImage

/**
 * Paged rows of my selling or buying deals: photo, name and the deal's status.
 */
class MyDealsAdapter(private val context: Context, private val listener: Listener) :
    PagingDataAdapter<Deal, RecyclerView.ViewHolder>(DEAL_COMPARATOR) {

    interface Listener {
        fun onDealClick(deal: Deal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(RowDealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        val deal = getItem(position) ?: return
        with((holder as ViewHolder).binding) {
            image.loadMasterImage(deal)
            name.text = deal.name
            status.initDealStatus(context, deal)
            // The click lambda captures this deal, so a recycled row gets a new listener on every
            // bind.
            root.setOnClickListener { listener.onDealClick(deal) }
        }
    }

    class ViewHolder(val binding: RowDealItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DEAL_COMPARATOR = object : DiffUtil.ItemCallback<Deal>() {
            override fun areItemsTheSame(oldItem: Deal, newItem: Deal) = oldItem.id == newItem.id

            // Uses Deal.equals, so a row with an unchanged id rebinds only when equals reports a
            // difference.
            override fun areContentsTheSame(oldItem: Deal, newItem: Deal) = oldItem == newItem
        }
    }
}
