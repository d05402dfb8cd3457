/*
 * Shows a fixed list of categories as rows, each labelled with the category's English name. A tap
 * on a row passes that row's category to the listener.
 */
package com.app.bambo.ui.search_all_deals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Category
import com.app.bambo.databinding.RowTopCategoryItemBinding

class TopCategoriesAdapter(val list: List<Category>, val listener: Listener) :
    RecyclerView.Adapter<TopCategoriesAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(category: Category)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding = RowTopCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row count is list.size, so the position always indexes a valid element.
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: RowTopCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindView(category: Category) {
            // When the name or its English field is null, the title is set to null and shows no
            // text.
            binding.title.text = category.name?.en
            // The click handler is replaced on every bind, so a recycled row reports the category
            // it now shows.
            binding.root.setOnClickListener {
                listener.onItemClick(category)
            }
        }
    }

}
