/*
 * Fills a PowerSpinnerView dropdown with Category rows and reports which one the user picks. The
 * spinner passes the list to setItems, and onBindViewHolder shows each category's English name. A
 * row tap calls notifyItemSelected, which stores the new index and sends the label to the spinner,
 * then the outer Listener gets the category.
 */
package com.app.bambo.ui.deals_filter_bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Category
import com.app.bambo.databinding.RowSpinnerCategoryItemBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

class CategoriesSpinnerAdapter(powerSpinnerView: PowerSpinnerView, private val listener:Listener):
    RecyclerView.Adapter<CategoriesSpinnerAdapter.ViewHolder>(), PowerSpinnerInterface<Category> {

    private var spinnerItems: List<Category> = emptyList()

    /**
     * Starts from the spinner's current selection, so the first notifyItemSelected reports that as
     * the old index.
     */
    override var index: Int = powerSpinnerView.selectedIndex
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<Category>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSpinnerCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder)
        {
            bindView(spinnerItems[position],position)
        }
    }

    override fun getItemCount()= spinnerItems.size

    /**
     * The index must lie inside spinnerItems. The !! throws if that category has no English name,
     * before any listener is told.
     */
    override fun notifyItemSelected(index: Int) {
        val oldIndex = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, spinnerItems[index].name?.en!!)
        onSpinnerItemSelectedListener?.onItemSelected(oldIndex, spinnerItems[0], index, spinnerItems[index])
    }

    override fun setItems(itemList: List<Category>) {
        spinnerItems = itemList
    }

    inner class ViewHolder (private val binding: RowSpinnerCategoryItemBinding):RecyclerView.ViewHolder(binding.root){

        fun bindView(category: Category, position: Int)
        {
            with(binding){
                title.text = category.name?.en

                // The tap uses the position captured at bind time, so the spinner and the Listener
                // both learn of the same row.
                root.setOnClickListener {
                    notifyItemSelected(position)
                    listener.onCategorySelected(category)
                }
            }
        }

    }

    interface Listener{
        fun onCategorySelected(category: Category)
    }

}
