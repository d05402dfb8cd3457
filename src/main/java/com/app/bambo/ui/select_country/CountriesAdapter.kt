/*
 * Shows each country's name and image and marks the row whose id matches the stored country; a row
 * tap goes to the listener.
 */
package com.app.bambo.ui.select_country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Country
import com.app.bambo.databinding.RowCountryItemBinding
import com.app.bambo.extentions.loadImage
import com.app.bambo.ui.MyApplication

/**
 * The stored country is read on every bind, so notifyDataSetChanged after a change moves the mark.
 */
class CountriesAdapter(private val countries: List<Country>, private val listener: Listener) :
    RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(item: Country)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RowCountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        with(holder.binding) {
            name.text = country.name
            image.loadImage(country.photoPath)
            // With stored id 5, the row whose country id is 5 shows isSelected and every other row
            // hides it; with no stored country the right side is null, so no row with a non-null
            // id matches.
            isSelected.isVisible = country.id == MyApplication.preferencesManager.country?.id
            // Set again on every bind, so a recycled holder reports the country it now shows, not
            // its earlier one.
            root.setOnClickListener { listener.onItemClick(country) }
        }
    }

    override fun getItemCount() = countries.size

    class ViewHolder(val binding: RowCountryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
