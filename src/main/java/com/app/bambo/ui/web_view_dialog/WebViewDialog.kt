package com.app.bambo.ui.web_view_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.app.bambo.databinding.DialogWebViewBinding
import com.app.bambo.extentions.toGone
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A bottom sheet showing one web page (terms, privacy policy) under its title. Offline, the
 * no-internet layout shows instead. The callback runs whenever the sheet goes away, so the caller
 * can allow opening it again.
 */
@AndroidEntryPoint
class WebViewDialog(
    private val url: String,
    @StringRes private val title: Int,
    private val onClosed: () -> Unit
) : Hilt_WebViewDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this("", 0, {})

    private lateinit var binding: DialogWebViewBinding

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageTitle.setText(title)
        binding.cancel.setOnClickListener { dismiss() }
        val online = preferencesManager.isInternetConnected
        binding.noInternetLayout.root.isVisible = !online
        binding.webView.isVisible = online
        if (!online) {
            binding.progressBar.toGone()
            return
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.toGone()
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed()
    }
}
