/*
 * Binds each chip from list, showing it in the primary colour with white text when selected and
 * white with black text otherwise. A tap moves the selection, rebinds every chip and then tells
 * the listener, so the new colours are already queued when the listener runs.
 */
package com.app.bambo.ui.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.databinding.RowHomeCategoryFilterBinding

/**
 * Category chips over a deals list; the chip whose id equals the selected category's is marked,
 * so an "All" chip without an id matches a selected Category() without one.
 */
class HomeSectionCategoryFilerAdapter(
    private val list: MutableList<Category>,
    private var selected: Category,
    private val listener: Listener
) : RecyclerView.Adapter<HomeSectionCategoryFilerAdapter.ViewHolder>() {

    interface Listener {
        fun onCategoryFilterClick(category: Category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RowHomeCategoryFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = list[position]
        // Duplicate ids would mark every matching chip.
        val isSelected = category.id == selected.id
        with(holder.binding) {
            name.text = category.nameForLang
            card.setCardBackgroundColor(
                if (isSelected) ContextCompat.getColor(root.context, R.color.primary_color) else Color.WHITE
            )
            name.setTextColor(
                if (isSelected) Color.WHITE else ContextCompat.getColor(root.context, R.color.black)
            )
            root.setOnClickListener {
                // Tapping the chip that is already selected does nothing, so the listener fires
                // only on a change.
                if (isSelected) return@setOnClickListener
                selected = category
                // Rebinding every chip refreshes the isSelected each one captured at bind time.
                // For example, with All selected, tapping Food sets selected to Food, turns All
                // white and Food primary, and then the listener gets Food.
                notifyDataSetChanged()
                listener.onCategoryFilterClick(category)
            }
        }
    }

    override fun getItemCount() = list.size

    class ViewHolder(val binding: RowHomeCategoryFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
