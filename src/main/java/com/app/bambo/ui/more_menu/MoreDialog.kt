/*
 * Shows a bottom-anchored menu with edit and delete actions. The listener, given only through the
 * constructor, receives the choice after the dialog is dismissed. `onCreateDialog` removes the
 * title, `onCreateView` inflates the layout and pins the window to the bottom, and `onStart`
 * widens it. Because the listener is not saved, `onCreate` closes an instance the framework
 * re-creates.
 */
package com.app.bambo.ui.more_menu

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.app.bambo.databinding.DialogMoreBinding
import com.app.bambo.extentions.toGone
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The owner's menu on a deal: edit or delete. The dialog closes before the listener acts.
 */
@AndroidEntryPoint
class MoreDialog(private val listener: Listener) : Hilt_MoreDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(object : Listener {
        // Both callbacks do nothing, because a dialog built this way is dismissed in `onCreate`.
        override fun onDeleteDealClick() {}
        override fun onEditDealClick() {}
    })

    private lateinit var binding: DialogMoreBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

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
        // The title must be removed before the view is set on the dialog, so this happens in
        // `onCreateDialog`.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // This happens once the dialog exists: the window spans the width and wraps its content,
        // with a transparent background so only the layout's own background shows.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMoreBinding.inflate(inflater, container, false)
        // The dialog has already been created by this point, so its window can be moved to the
        // bottom.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout includes a progress bar, and it is hidden at once because nothing
        // loads here.
        binding.progressBar.toGone()
        binding.cancel.setOnClickListener { dismiss() }
        // Each action row is an included layout, so the click goes on its root.
        binding.editDeal.root.setOnClickListener {
            dismiss()
            listener.onEditDealClick()
        }
        binding.deleteDeal.root.setOnClickListener {
            dismiss()
            listener.onDeleteDealClick()
        }
    }

    interface Listener {
        fun onDeleteDealClick()
        fun onEditDealClick()
    }
}
