package com.app.bambo.ui.custom_dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import com.app.bambo.R
import com.app.bambo.databinding.DialogCustomDialogBinding
import com.app.bambo.extentions.toGone
import dagger.hilt.android.AndroidEntryPoint

/**
 * A yes/no confirmation: the message (and an optional second line) with the two answers; either
 * answer closes the dialog before its action runs.
 */
@AndroidEntryPoint
class CustomDialog(
    private val onYes: () -> Unit,
    private val onNo: () -> Unit,
    private val message: Int,
    private val secondMessage: Int?,
    private val yesText: Int,
    private val noText: Int = R.string.cancel
) : Hilt_CustomDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this({}, {}, 0, null, 0)

    private lateinit var binding: DialogCustomDialogBinding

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
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCustomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            firstLabel.setText(message)
            secondLabel.isVisible = secondMessage != null
            secondMessage?.let { secondLabel.setText(it) }
            yes.setText(yesText)
            cancel.setText(noText)
            yes2.toGone()
            yes.setOnClickListener {
                dismiss()
                onYes()
            }
            cancel.setOnClickListener {
                dismiss()
                onNo()
            }
        }
    }
}
