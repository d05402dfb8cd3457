/*
 * Shows a full-width dialog pinned to the bottom of the screen where the user picks Arabic or
 * English, and reports the pick to a listener. onCreateDialog removes the title bar, onCreateView
 * inflates the binding and sets the bottom gravity, and onStart sizes the window and clears its
 * background. onViewCreated then highlights the stored language and wires the buttons. Either
 * language button closes the dialog before passing "ar" or "en" to the listener, while cancel only
 * closes it.
 */
package com.app.bambo.ui.choose_language

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.app.bambo.R
import com.app.bambo.databinding.DialogChooseLanguageBinding
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The listener is taken through the constructor, so it lives only on this instance and is replaced
 * by one that does nothing if the framework recreates the fragment from state.
 */
@AndroidEntryPoint
class ChooseLanguageDialog(private val listener: Listener) : Hilt_ChooseLanguageDialog() {

    constructor() : this(object : Listener {
        override fun onLanguageSelected(lang: String) {}
    })

    private lateinit var binding: DialogChooseLanguageBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be requested before any content is added, which is why it happens
        // here. The !! throws if the dialog has no window.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // Full width with height fitted to the content. The transparent background lets the
            // layout's own drawable set the visible shape.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChooseLanguageBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        onCancelClick()
        onArabicSelected()
        onEnglishSelected()
    }

    private fun onArabicSelected() {
        binding.arabicLang.setOnClickListener {
            // The dialog is dismissed first, so the listener runs with the dialog already closing.
            dismiss()
            listener.onLanguageSelected("ar")
        }
    }

    private fun onEnglishSelected() {
        binding.englishLang.setOnClickListener {
            dismiss()
            listener.onLanguageSelected("en")
        }
    }

    private fun initUi() {
        // Backgrounds are swapped only when the stored language is "ar". Any other value,
        // including null, keeps the layout's default backgrounds.
        if (preferencesManager.currentLanguage == "ar") {
            binding.arabicLang.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_language)

            binding.englishLang.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_language)
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Receives the language code chosen in the dialog, which is either "ar" or "en".
     */
    interface Listener {
        fun onLanguageSelected(lang: String)
    }

    companion object {
        const val TAG = "SendOfferDialog"
    }
}
