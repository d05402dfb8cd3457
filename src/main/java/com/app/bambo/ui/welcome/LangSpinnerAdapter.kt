/*
 * Feeds a list of language labels into a PowerSpinner dropdown, acting both as its RecyclerView
 * adapter and as its PowerSpinnerInterface. setItems stores the labels and the recycler binds one
 * row per label. A click on a row first updates the spinner's selection through
 * notifyItemSelected, then hands the label to the Listener. The selected position lives in index,
 * which the click path and the spinner share.
 */
package com.app.bambo.ui.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.databinding.RowSpinnerCategoryItemBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

class LangSpinnerAdapter(
    spinnerView: PowerSpinnerView,
    private val listener: Listener
) : RecyclerView.Adapter<LangSpinnerAdapter.ViewHolder>(), PowerSpinnerInterface<String> {


    private var spinnerItems: List<String> = listOf()
    /**
     * Starts from the spinner's current selection, so the first click reports that value as the
     * old index.
     */
    override var index: Int = spinnerView.selectedIndex
    override val spinnerView: PowerSpinnerView = spinnerView
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<String>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSpinnerCategoryItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(spinnerItems[position], position)
    }

    override fun getItemCount(): Int = spinnerItems.size


    /**
     * Records the new position, pushes the label to the spinner view so it displays it, then
     * informs any registered selection listener; index must lie within the current items or the
     * list lookups throw.
     */
    override fun notifyItemSelected(index: Int) {
        val oldItemPos = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, spinnerItems[index])
        onSpinnerItemSelectedListener?.onItemSelected(
            oldIndex = oldItemPos,
            oldItem = spinnerItems[0],
            newIndex = index,
            newItem = spinnerItems[index]
        )
    }

    /**
     * No change notification is sent here, so rows already on screen keep their old labels until
     * they are rebound.
     */
    override fun setItems(itemList: List<String>) {
        this.spinnerItems = itemList
    }

    interface Listener{
        fun onLangSelected(lang: String)
    }

    inner class ViewHolder(private val binding: RowSpinnerCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler captures the position and label from bind time, so a click reports the
         * row as it was last bound.
         */
        fun bindView(lang: String, position: Int) {
            with(binding) {
                title.text = lang
                root.setOnClickListener {
                    notifyItemSelected(position)
                    listener.onLangSelected(lang)
                }
            }
        }
    }
}
