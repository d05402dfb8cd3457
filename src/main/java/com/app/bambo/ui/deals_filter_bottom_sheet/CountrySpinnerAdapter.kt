/*
 * Backs a PowerSpinnerView dropdown with Country rows and reports which country the user taps.
 * Items arrive through setItems and each row shows the country's name. A tap runs
 * notifyItemSelected, which records the index and gives the spinner its label text, and then the
 * Listener receives the country.
 */
package com.app.bambo.ui.deals_filter_bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Country
import com.app.bambo.databinding.RowSpinnerCategoryItemBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

class CountrySpinnerAdapter(powerSpinnerView: PowerSpinnerView, private val listener:Listener):
    RecyclerView.Adapter<CountrySpinnerAdapter.ViewHolder>(), PowerSpinnerInterface<Country> {

    private var spinnerItems: List<Country> = emptyList()

    /**
     * Copied from the spinner once when the adapter is built. After that only notifyItemSelected
     * changes it.
     */
    override var index: Int = powerSpinnerView.selectedIndex
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<Country>? = null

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
     * For example, tapping row 2 moves index to 2 and shows spinnerItems[2].name on the spinner. A
     * null name makes the !! throw.
     */
    override fun notifyItemSelected(index: Int) {
        val oldIndex = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, spinnerItems[index].name!!)
        onSpinnerItemSelectedListener?.onItemSelected(oldIndex, spinnerItems[0], index, spinnerItems[index])
    }

    override fun setItems(itemList: List<Country>) {
        spinnerItems = itemList
    }

    inner class ViewHolder (private val binding: RowSpinnerCategoryItemBinding):RecyclerView.ViewHolder(binding.root){

        fun bindView(country: Country, position: Int)
        {
            with(binding){
                title.text = country.name

                // The row position is fixed when the row is bound. The spinner update happens
                // before onCountrySelected is called.
                root.setOnClickListener {
                    notifyItemSelected(position)
                    listener.onCountrySelected(country)
                }
            }
        }

    }

    interface Listener{
        fun onCountrySelected(country : Country)
    }

}
