/*
 * Shows a bottom-anchored list of cities and reports the one tapped. The cities and the listener
 * come only from the constructor, and the inline adapter reads them straight from the fields.
 * Because they are not saved, `onCreate` closes a re-created instance. The window is set up in
 * stages: the title is removed in `onCreateDialog`, the window is pinned to the bottom in
 * `onCreateView`, and its width and background are set in `onStart`. The binding set in
 * `onCreateView` is used in `onViewCreated`.
 */
package com.app.bambo.ui.select_city

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.City
import com.app.bambo.databinding.DialogSelectCityBinding
import com.app.bambo.databinding.RowSelectCityItemBinding
import com.app.bambo.extentions.toGone
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the given cities; a tap closes the dialog and hands the city to the listener. Nothing in
 * the app opens it yet.
 */
@AndroidEntryPoint
class SelectCityDialog(private val cities: List<City>, private val listener: Listener) :
    Hilt_SelectCityDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(emptyList(), object : Listener {
        // This does nothing, because a dialog built this way is dismissed in `onCreate`.
        override fun onCitySelected(city: City) {}
    })

    private lateinit var binding: DialogSelectCityBinding

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The feature request has to come before the fragment's view is placed in the dialog,
        // which happens after this method returns.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // This runs in `onStart`, after the dialog is built: the window takes the full width and
        // its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves the inflated layout's own background as the only
        // one visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectCityBinding.inflate(inflater, container, false)
        // The dialog is already created here, so its window can be moved to the bottom of the
        // screen.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is given whole in the constructor, so the layout's progress bar is hidden
        // immediately.
        binding.progressBar.toGone()
        binding.cancel.setOnClickListener { dismiss() }
        binding.cityList.adapter = object : RecyclerView.Adapter<CityViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CityViewHolder(
                RowSelectCityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
                // The position indexes the constructor list directly. An empty list binds nothing,
                // because `getItemCount` returns 0.
                val city = cities[position]
                holder.binding.title.text = city.namForLang
                holder.binding.root.setOnClickListener {
                    dismiss()
                    listener.onCitySelected(city)
                }
            }

            // The row count is the size of the same list `onBindViewHolder` indexes, so every
            // bound position is in range.
            override fun getItemCount() = cities.size
        }
    }

    class CityViewHolder(val binding: RowSelectCityItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onCitySelected(city: City)
    }
}
