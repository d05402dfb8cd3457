/*
 * Shows the delete-account reasons at the bottom of the screen and reports the chosen reason's id
 * when the user confirms. The reasons come from `DeleteAccountViewModel` through `observe`. Each
 * list it delivers rebuilds the adapter and resets the choice to the first reason. Row taps come
 * back through `onItemClick`, which only records the id. The confirm button dismisses the dialog
 * and then passes that id to the listener.
 */
package com.app.bambo.ui.delete_account

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import com.app.bambo.api.model.Reason
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.DialogDeleteAccountBinding
import com.app.bambo.extentions.observe
import com.app.bambo.ui.cancel_offer.CancelReasonsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom-anchored warning that lists the delete-account reasons (the first preselected) and hands
 * the chosen reason id to the listener, like CancelOfferDialog.
 */
@AndroidEntryPoint
class DeleteAccountDialog(private val listener: Listener) : Hilt_DeleteAccountDialog(),
    CancelReasonsAdapter.Listener {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(object : Listener {
        // This does nothing, because a dialog built this way is dismissed in `onCreate`.
        override fun onSelectReason(reasonId: Int) {}
    })

    private lateinit var binding: DialogDeleteAccountBinding
    private val viewModel: DeleteAccountViewModel by viewModels()
    /**
     * The value stays -1 until a non-empty list arrives or a row is tapped. Confirming before
     * then, or with no reasons, reports -1.
     */
    private var selectedReasonId: Int = -1

    /**
     * The base class is given this view model and the progress bar below.
     */
    override val baseViewModel: BaseViewModel
        get() = viewModel
    override val progressBar: ProgressBar
        get() = binding.progressBar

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
        // The title must be removed here, before the fragment's view is added to the dialog,
        // because the window rejects the feature request after content is set.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The size is set here, once the dialog is built, to span the screen width and wrap the
        // content. The transparent background leaves only the layout's own background visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteAccountBinding.inflate(inflater, container, false)
        // The dialog already exists here, because the framework creates it before inflating the
        // view, so its window can be pinned to the bottom.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every list emitted goes to `initAdapter`, so a later emission also resets the selection
        // to the first reason.
        observe(viewModel.reasons, ::initAdapter)
        binding.cancel.setOnClickListener { dismiss() }
        binding.cancelOffer.setOnClickListener {
            dismiss()
            listener.onSelectReason(selectedReasonId)
        }
    }

    private fun initAdapter(list: List<Reason>) {
        if (list.isNotEmpty()) {
            // The first item is marked before the adapter is built, so the adapter receives it
            // already marked. A null id there throws.
            list[0].isSelected = true
            selectedReasonId = list[0].id!!
        }
        binding.reasonsList.adapter = CancelReasonsAdapter(list, this)
    }

    override fun onItemClick(reason: Reason) {
        // Only the id is kept here, and a reason with a null id throws.
        selectedReasonId = reason.id!!
    }

    interface Listener {
        fun onSelectReason(reasonId: Int)
    }
}
