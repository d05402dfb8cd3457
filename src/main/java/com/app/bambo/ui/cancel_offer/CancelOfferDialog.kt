/*
 * A bottom-anchored dialog lists cancellation reasons loaded by its view model and returns the
 * chosen reason's id to a listener, along with the chat message the dialog was built with. The
 * reasons LiveData feeds initAdapter, which preselects the first reason and installs the adapter.
 * The adapter reports taps through onItemClick, which keeps selectedReasonId current. The confirm
 * button then dismisses the dialog and calls the listener. selectedReasonId is the only state
 * these paths share, and it stays -1 if the list is empty or never arrives.
 */
package com.app.bambo.ui.cancel_offer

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
import com.app.bambo.api.model.ChatMessage
import com.app.bambo.api.model.Reason
import com.app.bambo.base.BaseDialogFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.DialogCancelOfferBinding
import com.app.bambo.extentions.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelOfferDialog(
    private val listener: Listener,
    private val message: ChatMessage
) : Hilt_CancelOfferDialog(),
    CancelReasonsAdapter.Listener {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(object : Listener {
        // This listener ignores the selection, so a choice made in a dialog built this way goes
        // nowhere.
        override fun onSelectReason(reasonId: Int, message: ChatMessage) {}
    }, ChatMessage())

    companion object {
        const val TAG = "CancelOfferDialog"
    }

    private lateinit var binding: DialogCancelOfferBinding
    private val viewModel: CancelOfferViewModel by viewModels()
    /**
     * Stays -1 until the first reason is preselected or a row is tapped, and is passed to the
     * listener unchanged.
     */
    private var selectedReasonId: Int = -1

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
        // requestFeature has to run before the dialog's content is added, which is why it runs
        // here and not in onCreateView. The !! assumes the dialog from super has a window.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Full width and only as tall as the content. The transparent window background lets the
        // inflated layout's own background show.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCancelOfferBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new list that is posted rebuilds the adapter and resets the preselection to the
        // first item.
        observe(viewModel.reasons, ::initAdapter)
        onCancelClick()
        onSelectReason()
    }

    private lateinit var adapter: CancelReasonsAdapter
    private fun initAdapter(list: List<Reason>) {
        // The first reason is preselected
        if (list.isNotEmpty()) {
            list[0].isSelected = true
            // The !! throws if the first reason has a null id.
            selectedReasonId = list[0].id!!
        }
        adapter = CancelReasonsAdapter(list, this)
        binding.reasonsList.adapter = adapter
    }

    override fun onItemClick(reason: Reason) {
        // The !! throws for a reason with a null id.
        selectedReasonId = reason.id!!
    }

    private fun onSelectReason() {
        binding.cancelOffer.setOnClickListener {
            // The listener receives whatever id is selected at the moment of the tap.
            dismiss()
            listener.onSelectReason(selectedReasonId, message)
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener { dismiss() }
    }

    interface Listener {
        fun onSelectReason(reasonId: Int, message: ChatMessage)
    }
}
