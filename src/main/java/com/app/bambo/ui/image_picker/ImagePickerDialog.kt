package com.app.bambo.ui.image_picker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.app.bambo.databinding.DialogImagePickerBinding
import com.app.bambo.extentions.toGone
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks where a photo comes from; the dialog closes before the listener starts the camera or the
 * gallery.
 */
@AndroidEntryPoint
class ImagePickerDialog(private val listener: Listener) : Hilt_ImagePickerDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(object : Listener {
        override fun onFromCameraClick() {}
        override fun onFromGalleryClick() {}
    })

    private lateinit var binding: DialogImagePickerBinding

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
        binding = DialogImagePickerBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.toGone()
        binding.cancel.setOnClickListener { dismiss() }
        binding.fromCamera.root.setOnClickListener {
            dismiss()
            listener.onFromCameraClick()
        }
        binding.fromGallery.root.setOnClickListener {
            dismiss()
            listener.onFromGalleryClick()
        }
    }

    interface Listener {
        fun onFromCameraClick()
        fun onFromGalleryClick()
    }
}
