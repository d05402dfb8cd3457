/*
 * Shows paged deals as a vertical list of detailed rows, turning each loaded Deal into an image,
 * title, formatted price, country name and condition label. Paging supplies the items, and
 * CATEGORY_COMPARATOR decides which rows are updated when new pages arrive. Each bind reads the
 * app's current language to decide which side of the condition label gets its icon. A row click is
 * passed to the Listener given by the host.
 */
package com.app.bambo.ui.category_deals

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RowDetailedDealItemBinding
import com.app.bambo.enum_.DealConditionType
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.loadMasterImage
import com.app.bambo.ui.MyApplication

import timber.log.Timber

/**
 * The context formats the price string, and the listener gets a call for every row click.
 */
class LinearCategoryDealsAdapter(val context: Context, val listener: Listener) :
    PagingDataAdapter<Deal, RecyclerView.ViewHolder>(
        CATEGORY_COMPARATOR
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowDetailedDealItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LinerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {

        // onCreateViewHolder only creates LinerViewHolder, so this check passes for every holder
        // this adapter makes.
        if (holder is LinerViewHolder) {
            val item = getItem(position)
            // A loaded item is required at this position, because a null placeholder makes the
            // non-null assertion throw.
            holder.bindView(item!!)
        }

    }

    inner class LinerViewHolder(private val binding: RowDetailedDealItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(deal: Deal) {
            binding.image.loadMasterImage(deal)
            binding.title.text = deal.name
            binding.title.fixTextAlignment()
            Timber.d("price: ${deal.price}")
            // R.string.deal_price gets two string arguments, the price first and then the currency
            // code, each turned into a string with toString.
            binding.price.text = context.getString(
                R.string.deal_price,
                deal.price.toString(),
                deal.currencyCode.toString()
            )
            binding.price.fixTextAlignment()
            // If the deal has no country, the text is set to null and the label shows nothing.
            binding.location.text = deal.country?.name
            // The deal's condition must be non-null here, or the assertion throws.
            setDealCondition(deal.condition!!)

            // Each bind replaces the listener, so a recycled row always reports the deal it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onItemClick(deal)
            }
        }

        /**
         * The condition is compared with three DealConditionType values. For any other value
         * nothing is set, so a recycled row keeps the text and icon from its previous bind.
         */
        private fun setDealCondition(condition: Int) {
            if (condition == DealConditionType.NEW.value) {

                binding.condition.text = binding.condition.context.getString(R.string._new)
                // The slots are left, top, right and bottom, where 0 means no drawable. "en" puts
                // the icon on the left and "ar" on the right, and any other language gets no icon.
                binding.condition.setCompoundDrawablesWithIntrinsicBounds(
                    if (MyApplication.preferencesManager.currentLanguage == "en") R.drawable.ic_new_conditions_small else 0,
                    0,
                    if (MyApplication.preferencesManager.currentLanguage == "ar") R.drawable.ic_new_conditions_small else 0,
                    0
                )
                // This value is in pixels.
                binding.condition.compoundDrawablePadding = 16

            } else if (condition == DealConditionType.FAIR.value) {

                binding.condition.text = binding.condition.context.getString(R.string.fair)
                binding.condition.setCompoundDrawablesWithIntrinsicBounds(
                    if (MyApplication.preferencesManager.currentLanguage == "en") R.drawable.ic_fair_condtions_small else 0,
                    0,
                    if (MyApplication.preferencesManager.currentLanguage == "ar") R.drawable.ic_fair_condtions_small else 0,
                    0
                )
                binding.condition.compoundDrawablePadding = 16

            } else if (condition == DealConditionType.LIKE_NEW.value) {

                binding.condition.text = binding.condition.context.getString(R.string.like_new)
                binding.condition.setCompoundDrawablesWithIntrinsicBounds(
                    if (MyApplication.preferencesManager.currentLanguage == "en") R.drawable.ic_like_new_condtions_small else 0,
                    0,
                    if (MyApplication.preferencesManager.currentLanguage == "ar") R.drawable.ic_like_new_condtions_small else 0,
                    0
                )
                binding.condition.compoundDrawablePadding = 16

            }
        }
    }

    companion object {

        /**
         * Rows are matched by id. For rows with the same id, equals decides whether the row is
         * bound again.
         */
        private val CATEGORY_COMPARATOR =
            object : DiffUtil.ItemCallback<Deal>() {
                override fun areItemsTheSame(
                    oldItem: Deal,
                    newItem: Deal
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: Deal,
                    newItem: Deal
                ) = oldItem == newItem


            }
    }
    interface Listener {
        fun onItemClick(deal: Deal)
    }

}
