/*
 * Shows categories in a horizontal RecyclerView in which positions 0 and 1 are fixed entries
 * ("all" and "feature") and every later position shows the Category at that index. Each ViewHolder
 * binds by position and sends clicks to one of the Listener's three callbacks, one per kind of
 * slot. The entries at 0 and 1 still come from list, so the list must hold placeholders there, but
 * their Category values are never read.
 */
package com.app.bambo.ui.all_deals_bottom_sheet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.databinding.RowHorizontalCategoryItemBinding
import com.app.bambo.extentions.initCategoryImage
import com.app.bambo.extentions.toInvisible
import com.app.bambo.extentions.toVisible

class AllCategoriesHorizontalAdapter(
    val list: List<Category>, val listener: Listener,  val context: Context
) :
    RecyclerView.Adapter<AllCategoriesHorizontalAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: RowHorizontalCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Captured when the holder is built, before any bind changes the image, so it keeps
             * the layout's own drawable. Slot 1 puts it back after a recycled holder has shown a
             * category icon.
             */
            private val featureImage = binding.image.drawable
            /**
             * Category slots replace the card tint with their own colour. Slots 0 and 1 restore
             * this value so a recycled holder does not keep a previous category's colour.
             */
            private val defaultCardTint = binding.imageCard.backgroundTintList

            /**
             * Every branch sets the label visibility, title, image, card tint and click listener,
             * because holders are recycled across positions and would otherwise keep values from
             * their last bind.
             */
            fun bindView(category: Category, position: Int) {
                binding.apply {
                    // The first two slots are the fixed "all" and "feature" entries
                    when (position) {
                        0 -> {
                            newLabel.toInvisible()
                            title.text = context.getString(R.string.all)
                            image.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_3))
                            image.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN)
                            image.setImageResource(R.drawable.ic_all_category)
                            imageCard.backgroundTintList = defaultCardTint
                            root.setOnClickListener {
                                listener.onSeeAllClick()
                            }
                        }

                        1 -> {
                            newLabel.toVisible()
                            title.text = context.getString(R.string.feature)
                            // This slot restores the layout's own image and card tint.
                            image.setImageDrawable(featureImage)
                            imageCard.backgroundTintList = defaultCardTint
                            image.background = ContextCompat.getDrawable(context, R.color.primary_color_2)
                            image.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN)
                            root.setOnClickListener {
                                listener.onFeatureCategoryClick()
                            }
                        }
                        else -> {
                            newLabel.toInvisible()
                            title.text = category.nameForLang
                            image.initCategoryImage(category)
                            // A null backgroundColor falls back to black. For example, "#FF8800"
                            // gives an opaque orange card.
                            imageCard.backgroundTintList =
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        category.backgroundColor ?: "#000000"
                                    )
                                )
                            root.setOnClickListener {
                                listener.onCategoryClick(category)
                            }
                        }
                    }
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RowHorizontalCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The list element is passed even for positions 0 and 1, so list[position] must exist there
     * although bindView ignores it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindView(list[position], position)

    /**
     * Placeholders are counted too: a list of size 5 shows "all", "feature" and three categories,
     * and a list of size 1 shows only "all".
     */
    override fun getItemCount(): Int = list.size

    interface Listener {
        fun onCategoryClick(category: Category)
        fun onSeeAllClick()
        fun onFeatureCategoryClick()
    }
}
