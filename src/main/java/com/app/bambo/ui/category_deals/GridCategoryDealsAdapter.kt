/*
 * Shows paged Deal items as grid rows in a RecyclerView and forwards row clicks to a Listener.
 * PagingDataAdapter compares items with CATEGORY_COMPARATOR, which matches rows by id and decides
 * whether to rebind by equality. Every row is created as a small holder, whatever the view type.
 * Each holder binds the image, the name and a click handler that reports the bound deal.
 */
package com.app.bambo.ui.category_deals

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.bambo.api.model.Deal
import com.app.bambo.databinding.RowLargeDealItemWithTextBinding
import com.app.bambo.databinding.RowMediumDealItemWithTextBinding
import com.app.bambo.databinding.RowSmallDealItemWithTextBinding
import com.app.bambo.extentions.loadMasterImage

class GridCategoryDealsAdapter(
    val context: Context,
    val listener: GridCategoryDealsAdapter.Listener
) :
    PagingDataAdapter<Deal, RecyclerView.ViewHolder>(CATEGORY_COMPARATOR) {


    interface Listener {
        fun onGridItemClick(deal: Deal)
    }
    companion object {
        /**
         * areItemsTheSame matches by id, so a deal that comes back with changed fields keeps its
         * row; areContentsTheSame then uses Deal's equals to decide whether that row is bound
         * again.
         */
        private val CATEGORY_COMPARATOR = object : DiffUtil.ItemCallback<Deal>() {
            override fun areItemsTheSame(oldItem: Deal, newItem: Deal): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Deal, newItem: Deal): Boolean =
                oldItem == newItem
        }
    }

    /**
     * viewType is not read, and the returned holder always uses the small row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The list of all holder kinds is built but unused; only the small layout is returned
        listOf(
            SmallViewHolder(
                RowSmallDealItemWithTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ),
            MediumViewHolder(
                RowMediumDealItemWithTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ),
            LargeViewHolder(
                RowLargeDealItemWithTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        )
        return SmallViewHolder(
            RowSmallDealItemWithTextBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * getItem returns null for a position that is not loaded yet when placeholders are on; the !!
     * requires the item to be present.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class; because onCreateViewHolder returns only small
        // holders, the medium and large branches are not reached.
        when (holder) {
            is SmallViewHolder -> holder.bindView(getItem(position)!!)
            is MediumViewHolder -> holder.bindView(getItem(position)!!)
            is LargeViewHolder -> holder.bindView(getItem(position)!!)
        }

    }

    inner class SmallViewHolder(private val binding: RowSmallDealItemWithTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on each bind, so a recycled row reports the deal it
         * shows now. The title requires a non-null name.
         */
        fun bindView(deal: Deal) {
            binding.image.loadMasterImage(deal)
            binding.title.text = deal.name!!
            binding.root.setOnClickListener {
                listener.onGridItemClick(deal)
            }

        }
    }

    inner class MediumViewHolder(private val binding: RowMediumDealItemWithTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds exactly like the small holder, but into the medium row layout.
         */
        fun bindView(deal: Deal) {
            binding.image.loadMasterImage(deal)
            binding.title.text = deal.name!!
            binding.root.setOnClickListener {
                listener.onGridItemClick(deal)
            }

        }
    }

    inner class LargeViewHolder(private val binding: RowLargeDealItemWithTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds exactly like the small holder, but into the large row layout.
         */
        fun bindView(deal: Deal) {
            binding.image.loadMasterImage(deal)
            binding.title.text = deal.name!!
            binding.root.setOnClickListener {
                listener.onGridItemClick(deal)
            }

        }
    }

}
