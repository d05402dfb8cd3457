/*
 * A PagingDataAdapter fed pages of Deal. Each bound row loads the image, sets the name and a price
 * formatted from R.string.deal_price, and reports taps to the listener. DEAL_COMPARATOR lets the
 * paging differ keep rows whose id stays the same and rebind only those whose content changed.
 */
package com.app.bambo.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RowHomeDealBinding
import com.app.bambo.extentions.loadMasterImage

/**
 * Paged deal cards (photo, name, price with currency) for the home feed, a profile and the search.
 */
class DealsAdapter(private val listener: Listener, private val activity: FragmentActivity) :
    PagingDataAdapter<Deal, RecyclerView.ViewHolder>(DEAL_COMPARATOR) {

    interface Listener {
        fun onDealClick(deal: Deal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(RowHomeDealBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem is null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        val deal = getItem(position) ?: return
        with((holder as ViewHolder).binding) {
            image.loadMasterImage(deal)
            name.text = deal.name
            // Price and currency code both go in as strings, and the format string decides their
            // order.
            price.text = activity.getString(R.string.deal_price, deal.price.toString(), deal.currencyCode.toString())
            root.setOnClickListener { listener.onDealClick(deal) }
        }
    }

    class ViewHolder(val binding: RowHomeDealBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DEAL_COMPARATOR = object : DiffUtil.ItemCallback<Deal>() {
            override fun areItemsTheSame(oldItem: Deal, newItem: Deal) = oldItem.id == newItem.id

            // Compares with equals, so any changed field of a deal with the same id triggers a
            // rebind.
            override fun areContentsTheSame(oldItem: Deal, newItem: Deal) = oldItem == newItem
        }
    }
}
