/*
 * Turns the list of Section into rows. getItemViewType maps each dataType to a holder type, and
 * any unknown value falls to the shop layout. Holders set their layout managers once in init.
 * onBindViewHolder then gives promotion and category rows a fresh nested adapter from their
 * section, while a deals row only takes the title, since its list comes from fragment.viewModel
 * rather than from the section. The single listener is passed down to every nested adapter, and
 * the fragment's view model and view lifecycle are state that each deals holder shares.
 */
package com.app.bambo.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Promotion
import com.app.bambo.api.model.Section
import com.app.bambo.databinding.RowCategoriesHomeSectionBinding
import com.app.bambo.databinding.RowDealsHomeSectionBinding
import com.app.bambo.databinding.RowHomeCategoryBinding
import com.app.bambo.databinding.RowPromotionFirstSliderBinding
import com.app.bambo.databinding.RowPromotionLastSliderBinding
import com.app.bambo.databinding.RowPromotionMidSliderBinding
import com.app.bambo.databinding.RowPromotionsHomeSectionBinding
import com.app.bambo.databinding.RowShopsHomeSectionBinding
import com.app.bambo.enum_.HomeSectionType
import com.app.bambo.enum_.HomeSectionViewHolderType
import com.app.bambo.extentions.initCategoryImage
import com.app.bambo.extentions.loadImage
import com.app.bambo.extentions.navigateTo

/**
 * The home feed, one row per section of GET home: a promotions slider, a row of categories ending
 * in "view all", and the deals section, whose chips (all categories, "All" first) filter the paged
 * deals of the home view model; the fragment gives the view model, activity and view lifecycle.
 */
class HomeSectionsAdapter(
    private val sections: List<Section>,
    private val categories: List<Category>,
    private val listener: Listener,
    private val fragment: HomeFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One object answers every click: deal taps, filter chips, promotions, categories and the
     * "view all" card.
     */
    interface Listener : DealsAdapter.Listener, HomeSectionCategoryFilerAdapter.Listener {
        fun onPromotionClick(promotion: Promotion)
        fun onCategoryClick(category: Category)
        fun onViewAllCategoryClick()
    }

    /**
     * Matched on the raw dataType value, so a dataType equal to none of the three gets the SHOP
     * holder.
     */
    override fun getItemViewType(position: Int) = when (sections[position].dataType) {
        HomeSectionType.PROMOTIONS.value -> HomeSectionViewHolderType.PROMOTIONS.value
        HomeSectionType.CATEGORIES.value -> HomeSectionViewHolderType.CATEGORIES.value
        HomeSectionType.DEALS.value -> HomeSectionViewHolderType.DEALS.value
        else -> HomeSectionViewHolderType.SHOP.value
    }

    /**
     * The SHOP case builds an anonymous holder that no branch of onBindViewHolder matches, so that
     * row shows its layout as inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HomeSectionViewHolderType.PROMOTIONS.value ->
                PromotionsViewHolder(RowPromotionsHomeSectionBinding.inflate(inflater, parent, false))
            HomeSectionViewHolderType.CATEGORIES.value ->
                CategoriesViewHolder(RowCategoriesHomeSectionBinding.inflate(inflater, parent, false))
            HomeSectionViewHolderType.DEALS.value ->
                DealsViewHolder(RowDealsHomeSectionBinding.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(RowShopsHomeSectionBinding.inflate(inflater, parent, false).root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        // Each bind replaces the nested adapter, so a recycled holder shows the items of the
        // section now at this position.
        when (holder) {
            is PromotionsViewHolder -> holder.binding.promotionsList.adapter = PromotionsAdapter(section.promotions)
            is CategoriesViewHolder -> holder.binding.categoryList.adapter = CategoriesAdapter(section.categories)
            is DealsViewHolder -> holder.binding.label.text = section.title
        }
    }

    override fun getItemCount() = sections.size

    /**
     * Lays items out left to right, not reversed, in the list's own context.
     */
    private fun horizontal(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
    }

    inner class PromotionsViewHolder(val binding: RowPromotionsHomeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            horizontal(binding.promotionsList)
            // Snaps one slide into place per fling, and the indicator uses the same helper so its
            // dot follows the snapped slide.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.promotionsList)
            binding.circleIndicator.attachToRecyclerView(binding.promotionsList, snapHelper)
        }
    }

    inner class CategoriesViewHolder(val binding: RowCategoriesHomeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            horizontal(binding.categoryList)
        }
    }

    /**
     * Subscribes once per holder: the view model's deals stream is rebuilt and observed for the
     * fragment's view, and the chips change its category through the listener.
     */
    inner class DealsViewHolder(val binding: RowDealsHomeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One paged adapter per holder; the activity is used to build the price string.
         */
        private val dealsAdapter = DealsAdapter(listener, fragment.requireActivity())

        init {
            // The "All" chip heads the list and is built from the fragment's string, so it follows
            // the app language.
            val all = Category(fragment.getString(R.string.all))
            horizontal(binding.categoryFilterList)
            // The initial selection is the view model's categoryFilter, or All while that is null,
            // and the chip adapter matches it by id.
            binding.categoryFilterList.adapter = HomeSectionCategoryFilerAdapter(
                (listOf(all) + categories).toMutableList(),
                fragment.viewModel.categoryFilter.value ?: all,
                listener
            )
            // Two columns of deal cards.
            binding.dealsList.layoutManager = GridLayoutManager(binding.root.context, 2)
            binding.dealsList.adapter = dealsAdapter
            dealsAdapter.addLoadStateListener {
                // Only the source refresh state drives the three overlays, so at most one of
                // loading, error and empty shows.
                val refresh = it.source.refresh
                binding.progressBar.isVisible = refresh is LoadState.Loading
                binding.noInternetLayout.root.isVisible = refresh is LoadState.Error
                // Empty only when refresh has finished, append has reached the end and no item has
                // loaded, such as a category with no deals; a first page that is still loading
                // never shows it.
                binding.noData.root.isVisible = refresh is LoadState.NotLoading &&
                    it.append.endOfPaginationReached && dealsAdapter.itemCount == 0
            }
            // retry reloads whichever load last failed.
            binding.noInternetLayout.label.setOnClickListener { dealsAdapter.retry() }
            binding.noData.createDeal.setOnClickListener {
                fragment.navigateTo(R.id.action_homeFragment_to_newDealFragment)
            }
            with(fragment) {
                // Drops observers that an earlier holder left on this view lifecycle, so only this
                // holder's adapter receives the stream.
                viewModel.deals.removeObservers(viewLifecycleOwner)
                viewModel.getDeals()
                viewModel.deals.observe(viewLifecycleOwner) {
                    // submitData with the view lifecycle stops this page stream when the view is
                    // destroyed and replaces any earlier one.
                    dealsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
        }
    }

    /**
     * The first and last slides have their own layouts.
     */
    private inner class PromotionsAdapter(private val promotions: List<Promotion>) :
        RecyclerView.Adapter<SlideViewHolder>() {

        /**
         * The types are 0 for the first slide, 2 for the last and 1 between. Five slides give 0,
         * 1, 1, 1, 2, and a single slide is both first and last, where the 0 branch wins.
         */
        override fun getItemViewType(position: Int) = when (position) {
            0 -> 0
            promotions.lastIndex -> 2
            else -> 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> RowPromotionFirstSliderBinding.inflate(inflater, parent, false)
                    .let { SlideViewHolder(it.root, it.imageView, it.progressBar) }
                2 -> RowPromotionLastSliderBinding.inflate(inflater, parent, false)
                    .let { SlideViewHolder(it.root, it.imageView, it.progressBar) }
                else -> RowPromotionMidSliderBinding.inflate(inflater, parent, false)
                    .let { SlideViewHolder(it.root, it.imageView, it.progressBar) }
            }
        }

        override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
            val promotion = promotions[position]
            holder.imageView.loadImage(promotion.imagePath, holder.progressBar)
            holder.itemView.setOnClickListener { listener.onPromotionClick(promotion) }
        }

        override fun getItemCount() = promotions.size
    }

    /**
     * Shared by all three slide layouts, each of which exposes a root, an imageView and a
     * progressBar.
     */
    private class SlideViewHolder(root: View, val imageView: ImageView, val progressBar: ProgressBar) :
        RecyclerView.ViewHolder(root)

    /**
     * One card per category, then the "view all" card.
     */
    private inner class CategoriesAdapter(private val list: List<Category>) :
        RecyclerView.Adapter<CategoryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
            RowHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            with(holder.binding) {
                // The extra last position is the "view all" card. With three categories, positions
                // 0 to 2 bind categories and position 3 binds the card.
                if (position == list.size) {
                    image.setImageResource(R.drawable.ic_all_category)
                    imageCard.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.orange_3))
                    root.setOnClickListener { listener.onViewAllCategoryClick() }
                } else {
                    val category = list[position]
                    image.initCategoryImage(category)
                    imageCard.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(category.backgroundColor ?: "#000000"))
                    root.setOnClickListener { listener.onCategoryClick(category) }
                }
            }
        }

        /**
         * One more than the number of categories, for the "view all" card, so an empty list still
         * shows that card.
         */
        override fun getItemCount() = list.size + 1
    }

    private class CategoryViewHolder(val binding: RowHomeCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
