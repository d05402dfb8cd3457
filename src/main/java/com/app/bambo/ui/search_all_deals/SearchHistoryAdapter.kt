/*
 * Shows a fixed list of search history entries in a RecyclerView, one row per entry, and passes
 * taps back through Listener. Each row is inflated from RowSearchHistoryBinding in
 * onCreateViewHolder, and bindView sets its text and wires the row tap to onItemClick and the
 * delete icon to onDeleteClick. The adapter never changes the list itself; deleting or opening an
 * entry is left to whoever implements Listener.
 */
package com.app.bambo.ui.search_all_deals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.SearchHistory
import com.app.bambo.databinding.RowSearchHistoryBinding
import com.app.bambo.extentions.fixTextAlignment

/**
 * Search history adapter
 */
class SearchHistoryAdapter(val list:List<SearchHistory>, val listener: Listener) :
    RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    interface Listener {

        fun onItemClick(searchHistory: SearchHistory)

        fun onDeleteClick(searchHistory: SearchHistory)

    }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false so RecyclerView adds the row to the parent itself.
            val binding = RowSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindView((list[position]))
        }


        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(private val binding: RowSearchHistoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Listeners are set again on every bind, so a recycled holder reports the entry it now
             * shows, not the one it held before.
             */
            fun bindView(searchHistory: SearchHistory) {
                binding.title.text = searchHistory.text
                binding.title.fixTextAlignment()

                binding.root.setOnClickListener {
                    listener.onItemClick(searchHistory)
                }

                binding.delete.setOnClickListener {
                    listener.onDeleteClick(searchHistory)
                }
            }
        }
    }
