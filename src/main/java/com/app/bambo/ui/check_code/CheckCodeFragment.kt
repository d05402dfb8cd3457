/*
 * Second forgot-password step: it shows the email the code went to and sends the trimmed code to
 * the view model on verify. When isValidCode turns true it opens reset-password with the code the
 * view model kept, the email and the isFromNewDeal flag. During a check, handleProgress blanks and
 * disables the verify button under the spinner. Back returns to the previous screen if there is
 * one, else opens forget-password with the same flag. Choosing a language restarts the activity at
 * that step.
 */
package com.app.bambo.ui.check_code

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
import com.app.bambo.databinding.FragmentCheckCodeBinding
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Forgot password, step 2: the code mailed to [CheckCodeFragmentArgs.email] is checked and, when
 * valid, the reset-password screen opens.
 */
@AndroidEntryPoint
class CheckCodeFragment : Hilt_CheckCodeFragment(), ChooseLanguageDialog.Listener {

    private lateinit var binding: FragmentCheckCodeBinding
    private val viewModel: CheckCodeViewModel by viewModels()
    private val args: CheckCodeFragmentArgs by navArgs()

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    /**
     * Nothing here is loaded from the network, so there is nothing to retry.
     */
    override fun refresh() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        observe(viewModel.isValidCode, ::navigateToResetPassword)
        binding.email.text = args.email
        // Focus comes first so the opened keyboard types straight into the code field.
        binding.code.requestFocus()
        binding.code.openKeyboard()
        initLangValue()
        binding.changeLangLayout.root.setOnClickListener {
            ChooseLanguageDialog(this)
                .show(requireActivity().supportFragmentManager, "ChooseLanguageDialog")
        }
        binding.verify.setOnClickListener {
            it.hideKeyboard()
            viewModel.checkCode(binding.code.text.toString().trim())
        }
        onBackClick({
            binding.root.hideKeyboard()
            // When getPreviousFragmentId returns null, navigateUp is skipped and forget-password
            // is opened explicitly with the same isFromNewDeal flag.
            getPreviousFragmentId()?.let { navigateUp() } ?: navigateTo(
                CheckCodeFragmentDirections
                    .actionCheckCodeFragmentToForgetPasswordFragment(args.isFromNewDeal)
            )
        }, binding.back)
    }

    /**
     * isValidCode is reset after use so that coming back here does not navigate again.
     */
    private fun navigateToResetPassword(isValid: Boolean) {
        if (!isValid) return
        viewModel.emptyFiled()
        // viewModel.code is read after emptyFiled and passed on with the email.
        navigateTo(
            CheckCodeFragmentDirections.actionCheckCodeFragmentToResetPasswordFragment(
                viewModel.code, args.email, args.isFromNewDeal
            )
        )
    }

    private fun initLangValue() {
        binding.changeLangLayout.image.setImageResource(
            if (preferencesManager.currentLanguage == "en") R.drawable.ic_english_lang
            else R.drawable.ic_arabic_lang
        )
    }

    /**
     * The restart lands on the forget-password step: this screen can't be rebuilt without its
     * email argument.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(lang, R.id.forgetPasswordFragment)
    }

    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        // The text is cleared rather than the button hidden, so the spinner sits on an empty,
        // disabled button and a second tap can't start another check.
        binding.verify.text = if (show) "" else getString(R.string.verify)
        binding.verify.isEnabled = !show
    }
}
