/*
 * Shows a list of categories in a bottom sheet and reports the one tapped. The list and the
 * listener exist only as constructor arguments, and the inline adapter reads them straight from
 * the fields. Nothing is saved for re-creation, so an instance rebuilt by the framework gets the
 * empty defaults and `onCreate` closes it. `onCreateView` sets the binding, and `onViewCreated`
 * then wires the cancel control and the adapter.
 */
package com.app.bambo.ui.all_categories_bottom_sheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.databinding.BottomSheetAllCategoriesBinding
import com.app.bambo.databinding.RowVerticalCategoryItemBinding
import com.app.bambo.extentions.initCategoryImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every category in a list; a tap closes the sheet and hands the category to the listener.
 */
class AllCategoriesBottomSheet(
    private val categories: List<Category>,
    private val listener: Listener
) : BottomSheetDialogFragment() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(emptyList(), object : Listener {
        // This does nothing, because a sheet built through this constructor is dismissed in
        // `onCreate`.
        override fun onCategorySelected(category: Category) {}
    })

    /**
     * This is set in `onCreateView`, and reading it before then throws.
     */
    private lateinit var binding: BottomSheetAllCategoriesBinding

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The sheet uses the app's bottom-sheet style instead of the framework's default theme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAllCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { dismiss() }
        binding.categoryList.adapter = object : RecyclerView.Adapter<CategoryViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
                RowVerticalCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
                // The position indexes the constructor list directly, and `getItemCount` returns
                // its size, so row n always shows `categories[n]`.
                val category = categories[position]
                with(holder.binding) {
                    title.text = category.nameForLang
                    image.initCategoryImage(category)
                    // A null `backgroundColor` falls back to black, `"#000000"`. `parseColor`
                    // throws on any other value it cannot parse.
                    imageCard.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(category.backgroundColor ?: "#000000"))
                    root.setOnClickListener {
                        dismiss()
                        listener.onCategorySelected(category)
                    }
                }
            }

            // An empty list, as the no-argument constructor gives, leaves the sheet with no rows
            // and only its cancel control.
            override fun getItemCount() = categories.size
        }
    }

    class CategoryViewHolder(val binding: RowVerticalCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onCategorySelected(category: Category)
    }
}
