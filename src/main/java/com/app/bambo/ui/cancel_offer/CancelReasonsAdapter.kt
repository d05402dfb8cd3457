/*
 * Each reason is shown as a row with a selected or unselected marker, driven by the Reason's own
 * isSelected flag. A tap moves the selection to that row and tells the listener. selectedPosition
 * records the last marked row so its flag can be cleared. It starts at 0 to match the caller
 * preselecting the first item. The tapped row's markers are flipped in place, and the previous row
 * is redrawn through notifyItemChanged.
 */
package com.app.bambo.ui.cancel_offer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Reason
import com.app.bambo.databinding.RowCancelReasonItemBinding
import com.app.bambo.extentions.toInvisible
import com.app.bambo.extentions.toVisible

class CancelReasonsAdapter(
    var list: List<Reason>,
    private val listener: Listener
) : RecyclerView.Adapter<CancelReasonsAdapter.ViewHolder>() {

    private lateinit var context: Context

    var selectedPosition: Int = 0

    private var selectedReason: Reason? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            RowCancelReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        with(holder.binding) {

            text.text = item.reason

            // Both markers are set on every bind because recycled row views keep their previous
            // visibility.
            if (item.isSelected) {
                selected.toVisible()
            } else {
                selected.toInvisible()
            }

            if (!item.isSelected) {
                unSelected.toVisible()
            } else {
                unSelected.toInvisible()
            }

            root.setOnClickListener {
                // Tapping the row that is already selected changes nothing and does not call the
                // listener.
                if (item.isSelected) return@setOnClickListener
                listener.onItemClick(item)
                val previousPosition = selectedPosition
                list[previousPosition].isSelected = false
                selectedPosition = position
                selectedReason = list[position]
                list[position].isSelected = true
                // Example: the selection is at 0 and row 2 is tapped. Row 0's flag is cleared and
                // that row is rebound as unselected. Row 2's flag is set and its markers are
                // flipped here, and selectedPosition becomes 2.
                selected.toVisible()
                unSelected.toInvisible()
                // Redraw the previously selected row so it shows as unselected
                notifyItemChanged(previousPosition)
            }
        }
    }

    inner class ViewHolder(val binding: RowCancelReasonItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onItemClick(reason: Reason)
    }
}
