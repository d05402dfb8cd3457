/*
 * Shows the sort options in a bottom sheet and reports the one tapped. The options arrive as
 * `SortByItem`s that already carry their own selected flag, so the caller decides which one is
 * marked. The sheet only draws that flag and never changes it. As with the other sheets, the
 * constructor arguments are not saved, and `onCreate` closes a re-created instance.
 */
package com.app.bambo.ui.deals_sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.api.model.SortByItem
import com.app.bambo.databinding.BottomSheetDealSortBinding
import com.app.bambo.databinding.RowSortByItemItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sort options, the selected one marked; a tap closes the sheet and hands the option to the
 * listener.
 */
class DealsSortBottomSheet(
    private val list: List<SortByItem>,
    private val listener: Listener
) : BottomSheetDialogFragment() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(emptyList(), object : Listener {
        // This does nothing, because a sheet built this way is dismissed in `onCreate`.
        override fun onSortByItemClick(sortByItem: SortByItem) {}
    })

    private lateinit var binding: BottomSheetDealSortBinding

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The sheet uses the app's bottom-sheet style instead of the default theme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDealSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { dismiss() }
        binding.sortByItemsList.adapter = object : RecyclerView.Adapter<SortViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SortViewHolder(
                RowSortByItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
                val item = list[position]
                with(holder.binding) {
                    // `nameRes` is a string resource id, so the label follows the current locale.
                    text.setText(item.nameRes)
                    // Using `isInvisible` rather than gone keeps the mark's space in unselected
                    // rows, so every row keeps the same layout.
                    selected.isInvisible = !item.isSelected
                    root.setOnClickListener {
                        dismiss()
                        listener.onSortByItemClick(item)
                    }
                }
            }

            // With the empty default list no rows show, and only cancel remains.
            override fun getItemCount() = list.size
        }
    }

    class SortViewHolder(val binding: RowSortByItemItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onSortByItemClick(sortByItem: SortByItem)
    }
}
