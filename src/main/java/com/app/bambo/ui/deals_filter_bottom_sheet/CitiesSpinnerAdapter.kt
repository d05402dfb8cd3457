/*
 * Fills a PowerSpinnerView dropdown with City rows and passes the user's choice on. setItems
 * replaces the list the rows come from, and each bound row shows namForLang. A tap runs
 * notifyItemSelected to record the index and label the spinner, and only then calls onCitySelected
 * on the Listener.
 */
package com.app.bambo.ui.deals_filter_bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.City
import com.app.bambo.databinding.RowSpinnerCategoryItemBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

class CitiesSpinnerAdapter(powerSpinnerView: PowerSpinnerView, private val listener:Listener):
    RecyclerView.Adapter<CitiesSpinnerAdapter.ViewHolder>(), PowerSpinnerInterface<City> {

    private var spinnerItems: List<City> = emptyList()

    /**
     * Begins from the spinner's selectedIndex at construction time. notifyItemSelected passes this
     * value on as the previous index.
     */
    override var index: Int = powerSpinnerView.selectedIndex
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<City>? = null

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
     * Throws on an index outside spinnerItems, and through !! when namForLang is null. In both
     * cases it throws before the index listener or the outer Listener runs.
     */
    override fun notifyItemSelected(index: Int) {
        val oldIndex = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, spinnerItems[index].namForLang!!)
        onSpinnerItemSelectedListener?.onItemSelected(oldIndex, spinnerItems[0], index, spinnerItems[index])
    }

    override fun setItems(itemList: List<City>) {
        spinnerItems = itemList
    }

    inner class ViewHolder (private val binding: RowSpinnerCategoryItemBinding):RecyclerView.ViewHolder(binding.root){

        fun bindView(city: City, position: Int)
        {
            with(binding){
                title.text = city.namForLang

                // The captured position goes to notifyItemSelected first, so the spinner text is
                // updated before onCitySelected runs.
                root.setOnClickListener {
                    notifyItemSelected(position)
                    listener.onCitySelected(city)
                }
            }
        }

    }

    interface Listener{
        fun onCitySelected(city : City)
    }

}
