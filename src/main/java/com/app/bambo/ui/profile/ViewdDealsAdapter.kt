/*
 * Displays a list of deals as rows, each showing the deal's master photo, and reports a tapped
 * row's deal id to the host's listener. The list is only read by position, and each row's click
 * handler captures the deal that was bound to it.
 */
package com.app.bambo.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RowViewedDealsItemBinding
import com.app.bambo.extentions.loadImage

class ViewdDealsAdapter(val listener: Listener,val list: List<Deal>) :
    RecyclerView.Adapter<ViewdDealsAdapter.SearchItemsActivitiesViewHolder>(){

    interface Listener {
        fun onDealClick(dealId: Int)
      }

    inner class SearchItemsActivitiesViewHolder(private val binding: RowViewedDealsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(deal : Deal) {

            // The master photo must be non-null when the row is bound, and the id must be non-null
            // when the row is tapped; otherwise either line throws.
            binding.image.loadImage(deal.masterPhoto!!)
            binding.root.setOnClickListener {
                listener.onDealClick(deal.id!!)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemsActivitiesViewHolder {
        val binding = RowViewedDealsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchItemsActivitiesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchItemsActivitiesViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
