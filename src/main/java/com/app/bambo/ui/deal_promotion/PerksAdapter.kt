/*
 * Shows a fixed list of perks, one row each with its days, image and price, and passes the tapped
 * row's perk to its Listener. The list is set at construction and never changed, so showing
 * different data needs a new adapter, which is what the dialog does.
 */
package com.app.bambo.ui.deal_promotion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Perk
import com.app.bambo.databinding.RowPerksItemBinding
import com.app.bambo.extentions.loadImage

class PerksAdapter(
    val list: List<Perk>,
    val listener: Listener,
    val context: Context
) : RecyclerView.Adapter<PerksAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(perk: Perk)
    }

    inner class ViewHolder(private val binding: RowPerksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(perk: Perk) {
            // Both numbers are passed to their string resources as text, so a perk with days 7
            // supplies "7" to num_days.
            binding.name.text =
                context.getString(R.string.num_days, perk.days.toString())
            binding.image.loadImage(perk.photoPath)
            binding.price.text = context.getString(R.string.deal_price, perk.price.toString())

            // The click listener is set again on every bind, so a recycled row reports the perk it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onItemClick(perk)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowPerksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into list, and getItemCount keeps it within bounds.
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
