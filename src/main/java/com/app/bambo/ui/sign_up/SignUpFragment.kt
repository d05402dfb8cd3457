/*
 * Runs the sign-up screen: the button sends the form fields to SignUpViewModel, and two observed
 * values decide what follows. Each isNew emission goes to navigateTo, which pops back to the deal
 * form, asks the view model to completeProfile, or opens Home. Any isCompleted emission then opens
 * Home. The terms and privacy labels open at most one WebViewDialog at a time, the language dialog
 * hands its choice to MainActivity, and handleProgress locks the button while a request runs.
 */
package com.app.bambo.ui.sign_up

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.bambo.R
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentSignUpBinding
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.web_view_dialog.WebViewDialog
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.firebase.auth.FirebaseAuth
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.applyLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign up with name, email, password and mobile. A new account gets its country saved
 * (completeProfile) before Home; from the new-deal flow it returns to the deal form instead.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(), ChooseLanguageDialog.Listener {

    /**
     * Assigned in onCreateView; getProgressBar and handleProgress read it, so they must not run
     * before the view exists.
     */
    private lateinit var binding: FragmentSignUpBinding
    private val viewModel: SignUpViewModel by viewModels()
    private val args: SignUpFragmentArgs by navArgs()
    /**
     * Held only in memory, so a recreated fragment starts with it false.
     */
    private var isWebDialogShown = false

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
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        observe(viewModel.isNew, ::navigateTo)
        // The Boolean is ignored: whether the value is true or false, every emission opens Home.
        observe(viewModel.isCompleted) { _: Boolean -> navigateToHome() }
        initUi()
        onPasswordToggleClick()
        onTermsAndPolicyClick()
        binding.changeLangLayout.root.setOnClickListener {
            ChooseLanguageDialog(this)
                .show(requireActivity().supportFragmentManager, "ChooseLanguageDialog")
        }
        binding.signUp.setOnClickListener {
            it.hideKeyboard()
            // Email and name are trimmed but the password is sent as typed, so its spaces count.
            // The code gets a "+" and the number loses its spaces, e.g. code 971 and "50 123 4567"
            // become "+971" and "501234567".
            viewModel.signUp(
                binding.email.text.toString().trim(),
                binding.password.text.toString(),
                binding.name.text.toString().trim(),
                "+" + binding.mobileNumber.codePicker.selectedCountryCode,
                binding.mobileNumber.mobileNumber.text.toString().replace(" ", "")
            )
        }
        binding.login.setOnClickListener { navigateToLoginHome() }
        binding.alreadyHaveAccount.setOnClickListener { navigateToLoginHome() }
        onBackClick({ navigateToLoginHome() }, binding.back)
    }

    private fun initUi() {
        binding.name.fixTextAlignment()
        binding.email.fixTextAlignment()
        binding.password.fixTextAlignment()
        binding.mobileNumber.codePicker.registerCarrierNumberEditText(binding.mobileNumber.mobileNumber)
        // Any language other than "en" gets the Arabic icon.
        binding.changeLangLayout.image.setImageResource(
            if (preferencesManager.currentLanguage == "en") R.drawable.ic_english_lang
            else R.drawable.ic_arabic_lang
        )
    }

    /**
     * From the new-deal flow this pops sign-up and login home, back to the deal form.
     */
    private fun navigateTo(isNew: Boolean) {
        // isNew is ignored on this path, so completeProfile is not called.
        if (args.isFromNewDeal) {
            navigateUp()
            navigateUp()
        } else if (isNew) viewModel.completeProfile()
        else navigateToHome()
    }

    private fun navigateToHome() {
        navigateTo(SignUpFragmentDirections.actionSignUpFragmentToHomeFragment())
    }

    private fun navigateToLoginHome() {
        binding.root.hideKeyboard()
        // With a previous destination on the back stack this simply pops back to it. Only when
        // sign-up is at the bottom does it open login home, passing isFromNewDeal on.
        getPreviousFragmentId()?.let { navigateUp() } ?: navigateTo(
            SignUpFragmentDirections.actionSignUpFragmentToLoginHomeFragment(args.isFromNewDeal)
        )
    }

    private fun onPasswordToggleClick() = binding.apply {
        showPassword.setOnClickListener {
            // Switching inputType can move the cursor, so it is put back at the end of the text.
            password.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            password.setSelection(password.text.length)
            it.toGone()
            hidePassword.toVisible()
            // The style is applied again after the input type changes, because that change can
            // alter the field's typeface.
            password.setTextAppearance(R.style.editTextTextStyle2)
        }
        hidePassword.setOnClickListener {
            password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            password.setSelection(password.text.length)
            it.toGone()
            showPassword.toVisible()
            password.setTextAppearance(R.style.editTextTextStyle2)
        }
    }

    private fun onTermsAndPolicyClick() {
        val color = ContextCompat.getColor(requireContext(), R.color.primary_color)
        // Each label's text is looked up inside termsAndPolicy and made clickable in the shared
        // color; a label not found in that text gets no link.
        binding.termsAndPolicy.applyLinks(
            Link(getString(R.string.terms_and_conditions_label)).setTextColor(color).setOnClickListener {
                showWebDialog("https://backend.example/terms", R.string.terms_and_conditions_title)
            },
            Link(getString(R.string.privacy_policy_label)).setTextColor(color).setOnClickListener {
                showWebDialog("https://backend.example/privacy-policy", R.string.privacy_policy_title)
            }
        )
    }

    /**
     * One web dialog at a time; the flag is cleared when it is dismissed.
     */
    private fun showWebDialog(url: String, title: Int) {
        if (isWebDialogShown) return
        isWebDialogShown = true
        WebViewDialog(url, title) { isWebDialogShown = false }
            .show(requireActivity().supportFragmentManager, "WebViewDialog")
    }

    /**
     * The cast assumes MainActivity hosts this fragment and throws otherwise; this screen's
     * destination id goes along with the language code.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(lang, R.id.signUpFragment)
    }

    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        // Disabling the button while loading stops a second sign-up request from the same form.
        binding.signUp.isEnabled = !show
    }
}
