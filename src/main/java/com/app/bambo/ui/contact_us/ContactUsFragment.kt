/*
 * Shows the contact form prefilled from PreferencesManager and passes the trimmed fields to
 * ContactUsViewModel.contactUs, where every check happens. The fragment watches isSent: a true
 * value shows a toast and goes back, and handleProgress keeps the send button off while a request
 * is running.
 */
package com.app.bambo.ui.contact_us

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.app.bambo.R
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentContactUsBinding
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Contact support from the blocked screen: name and email start from the stored account, and a
 * sent message returns to the blocked screen.
 */
@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {

    private lateinit var binding: FragmentContactUsBinding
    private val viewModel: ContactUsViewModel by viewModels()

    /**
     * Set by inject() in onAttach, before onViewCreated reads the stored name and email.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun refresh() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        observe(viewModel.isSent, ::onSent)
        binding.apply {
            name.fixTextAlignment()
            email.fixTextAlignment()
            message.fixTextAlignment()
            // Only a starting value; whatever the user edits is what gets sent.
            name.setText(preferencesManager.userName)
            email.setText(preferencesManager.email)
            send.setOnClickListener {
                it.hideKeyboard()
                // Trimming first means a message of only spaces arrives blank, so the view model
                // shows its enter_message toast instead of sending.
                viewModel.contactUs(
                    name.text.toString().trim(),
                    email.text.toString().trim(),
                    message.text.toString().trim()
                )
            }
        }
        onBackClick({
            binding.root.hideKeyboard()
            // The keyboard is hidden first so it does not stay open over the previous screen.
            navigateUp()
        }, binding.back)
    }

    private fun onSent(isSent: Boolean) {
        // Ignores false, so only a confirmed send leaves the screen.
        if (!isSent) return
        showShortToast(R.string.message_sent_successfully)
        navigateUp()
    }

    /**
     * Send stays disabled while the request runs, so it cannot be sent twice.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.send.isEnabled = !show
    }
}
