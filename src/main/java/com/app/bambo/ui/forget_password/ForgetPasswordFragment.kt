/*
 * The entered email is trimmed and sent to the view model's forgetPassword. The screen watches
 * isCodeSent to move on to the check-code screen with the view model's email. While a request
 * runs, handleProgress shows the bar and disables Send. The language chip opens
 * ChooseLanguageDialog, and a choice asks MainActivity to switch language for this destination.
 * Back goes up when a previous destination exists; otherwise it opens the email login with
 * isFromNewDeal.
 */
package com.app.bambo.ui.forget_password

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.bambo.R
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentForgetPasswordBinding
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Forgot password, step 1: a reset code is mailed to the entered address, then the check-code
 * screen opens for it.
 */
@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment(), ChooseLanguageDialog.Listener {

    private lateinit var binding: FragmentForgetPasswordBinding
    /**
     * Built through the Hilt factory that Hilt_ForgetPasswordFragment supplies.
     */
    private val viewModel: ForgetPasswordViewModel by viewModels()
    /**
     * Supplies isFromNewDeal, which is passed on unchanged to whichever screen comes next.
     */
    private val args: ForgetPasswordFragmentArgs by navArgs()

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var auth: FirebaseAuth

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
        binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        // Registered in onViewCreated, so each new view listens again for the result of a send.
        observe(viewModel.isCodeSent, ::navigateToCheckCode)
        binding.email.fixTextAlignment()
        initLangValue()
        binding.changeLangLayout.root.setOnClickListener {
            ChooseLanguageDialog(this)
                .show(requireActivity().supportFragmentManager, "ChooseLanguageDialog")
        }
        binding.send.setOnClickListener {
            it.hideKeyboard()
            // Spaces around the address are trimmed away, and an empty field is still sent, as an
            // empty string.
            viewModel.forgetPassword(binding.email.text.toString().trim())
        }
        onBackClick({
            binding.root.hideKeyboard()
            // With a previous destination it goes up; with none, it navigates to the email login.
            getPreviousFragmentId()?.let { navigateUp() } ?: navigateTo(
                ForgetPasswordFragmentDirections
                    .actionForgetPasswordFragmentToLoginWithEmailFragment(args.isFromNewDeal)
            )
        }, binding.back)
    }

    /**
     * isCodeSent is reset after use so that coming back here does not navigate again.
     */
    private fun navigateToCheckCode(isSent: Boolean) {
        if (!isSent) return
        viewModel.emptyFiled()
        // The check-code screen gets the email held in the view model, not the field's text.
        navigateTo(
            ForgetPasswordFragmentDirections
                .actionForgetPasswordFragmentToCheckCodeFragment(viewModel.email, args.isFromNewDeal)
        )
    }

    private fun initLangValue() {
        // Any language other than exactly "en" shows the Arabic icon.
        binding.changeLangLayout.image.setImageResource(
            if (preferencesManager.currentLanguage == "en") R.drawable.ic_english_lang
            else R.drawable.ic_arabic_lang
        )
    }

    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(lang, R.id.forgetPasswordFragment)
    }

    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        // Send stays disabled while loading, so a second tap cannot start another request until
        // the first one ends.
        binding.send.isEnabled = !show
    }
}
