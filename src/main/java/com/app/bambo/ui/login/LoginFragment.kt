/*
 * Login screen that takes a phone number, starts Firebase phone verification and moves on to the
 * verify screen once a code has been sent. A sign-in tap builds "+" plus the country code plus the
 * digits, saves it to preferences and calls PhoneAuthProvider.verifyPhoneNumber with the shared
 * callbacks object. onCodeSent stores the resend token and then the verification id in the view
 * model, and the observer on verificationId navigates with both values. On view creation a stored
 * token sends the user straight home, unless the isNew flag is set, in which case all preferences
 * are cleared and the screen stays. Language changes, from the chooser dialog or the spinner, go
 * through MainActivity.changeLanguage with this screen's destination id.
 */
package com.app.bambo.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentLoginBinding
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.hideNotCancelableProgressBar
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.openKeyboard
import com.app.bambo.extentions.showNotCancelableProgressBar
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.web_view_dialog.WebViewDialog
import com.app.bambo.ui.welcome.LangSpinnerAdapter
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.applyLinks
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), LangSpinnerAdapter.Listener,
    ChooseLanguageDialog.Listener {
    private lateinit var binding: FragmentLoginBinding
    /**
     * Holds the verification id and resend token that navigateToVerify reads.
     */
    private val viewModel: LoginViewModel by viewModels()


    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var auth: FirebaseAuth

    /**
     * Assigned only in initLangSpinnerAdapter, so reading it before that call throws.
     */
    private lateinit var langSpinnerAdapter: LangSpinnerAdapter


    private var chooseLanguageDialog: ChooseLanguageDialog? = null
    private var privacyPolicyDialog: WebViewDialog? = null
    private var termsDialog: WebViewDialog? = null
    /**
     * Each flag stops a second copy of its dialog from opening; the dialog's dismiss callback sets
     * it back to false.
     */
    private var isTermsDialogShown = false
    private var isPrivacyDialogShown = false

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBar(): ProgressBar {
        return binding.progressBar
    }

    /**
     * Every callback first hides the progress bar; only onCodeSent moves the flow on, and it does
     * so through the view model.
     */
    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            viewModel.showProgressbar(false)
            Timber.d("callbacks completed")
        }

        override fun onVerificationFailed(e: FirebaseException) {
            viewModel.showProgressbar(false)
            Timber.d("onVerificationFailed: $e")
            // The default message stays for FirebaseAuthException and
            // FirebaseApiNotAvailableException, whose branches are empty.
            // FirebaseAuthInvalidCredentialsException is a subclass of FirebaseAuthException, so
            // it must be matched first, because `when` takes the first branch that matches.
            var messageId = R.string.please_try_again
            when (e) {
                is FirebaseAuthInvalidCredentialsException -> {
                    messageId = R.string.please_enter_phone_number
                }
                is FirebaseTooManyRequestsException -> {
                    messageId = R.string.block_too_many_request
                }
                is FirebaseNetworkException -> {
                    messageId = R.string.no_internet_connection
                }
                is FirebaseAuthException -> {

                }
                is FirebaseApiNotAvailableException -> {

                }
            }
            showShortToast(messageId)
        }

        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            viewModel.showProgressbar(false)
            // The token is stored before the id because setting the id triggers navigateToVerify,
            // which reads forceResendingToken with `!!`.
            viewModel.setForceResendingToken(token)
            viewModel.setVerificationId(verificationId)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        // Registered before any other setup, so a verification id that is already held triggers
        // navigation to the verify screen.
        observe(viewModel.verificationId, ::navigateToVerify)
        // Runs before the UI is set up; the remaining setup calls still run after navigateTo is
        // requested.
        navigateToHome()
        initUi()
        onLoginClick()
        onTermsAndPolicyClick()
        onMobileChange()
        onBackClick()


        initLangValue()
        onLanguageClick()
        onSkipClick()

    }

    private fun onSkipClick() {
        binding.skip.setOnClickListener {
            it.hideKeyboard()
            navigateTo(R.id.action_loginFragment_to_homeFragment)
        }
    }

    /**
     * Passes the language code on unchanged, unlike onLangSelected, which maps a display label to
     * a code.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(
            lang,
            R.id.loginFragment
        )
    }

    private fun onLanguageClick() {
        binding.changeLangLayout.root.setOnClickListener {
            showChooseLanguage()
        }
    }

    private fun showChooseLanguage() {
        chooseLanguageDialog = ChooseLanguageDialog(this).apply {
            this.show(this@LoginFragment.requireActivity().supportFragmentManager, "SendOfferDialog")
        }
    }

    /**
     * Any label other than the English string maps to "ar".
     */
    override fun onLangSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(
            if (lang == getString(R.string.english)) "en" else "ar",
            R.id.loginFragment
        )
    }


    /**
     * Fills the spinner with the English and Arabic labels in a vertical list, with this fragment
     * as the adapter's listener.
     */
    private fun initLangSpinnerAdapter() {
        langSpinnerAdapter = LangSpinnerAdapter(binding.changeLangLayout.langSpinner, this)
        langSpinnerAdapter.setItems(
            listOf(
                getString(R.string.english),
                getString(R.string.arabic)
            )
        )
        binding.changeLangLayout.langSpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        binding.changeLangLayout.langSpinner.setSpinnerAdapter(langSpinnerAdapter)
    }

    private fun initLangValue() {
        binding.changeLangLayout.apply {
            // Any stored language other than "en" shows the Arabic icon.
            if (preferencesManager.currentLanguage == "en")
                this.image.setImageResource(R.drawable.ic_english_lang)
            else
                this.image.setImageResource(R.drawable.ic_arabic_lang)
        }
    }


    override fun handleProgress(show: Boolean) {
        if (show)
            binding.progressBar.showNotCancelableProgressBar(requireActivity())
        else
            binding.progressBar.hideNotCancelableProgressBar(requireActivity())
        // The sign-in label is blanked while progress shows and restored when progress hides.
        binding.login.text = if (show) "" else getString(R.string.sign_in)
    }

    private fun initUi() {
        binding.mobileNumber.apply {
            if (preferencesManager.mobileNumber.isNotBlank()) {
                // The stored number includes "+" and the country code, and the first four
                // characters are dropped. For "+966501234567" this leaves "501234567", without the
                // spaces the watcher adds.
                mobileNumber.setText(preferencesManager.mobileNumber.substring(4))
            }
            // Links the number field to the country picker.
            codePicker.registerCarrierNumberEditText(mobileNumber)
            // Puts the cursor after any restored digits before focusing and opening the keyboard.
            mobileNumber.setSelection(mobileNumber.text.toString().length)
            mobileNumber.requestFocus()
            mobileNumber.openKeyboard()
        }

        // Underlines the whole "skip for now" text, from index 0 to its length.
        SpannableString(getString(R.string.skip_for_now)).also {
            val spannableString = it
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                spannableString.length,
                0
            )
            binding.skip.text = spannableString
        }
    }


    private fun navigateToHome() {
        // A non-blank token counts as signed in. When isNew is also set, preferences are wiped and
        // the user stays on this screen.
        if (preferencesManager.token.isNotBlank()) {
            if (preferencesManager.isNew) {
                preferencesManager.clearAll()
                return
            }
            navigateTo(R.id.action_loginFragment_to_homeFragment)
        }
    }

    private fun onMobileChange() {
        binding.mobileNumber.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Inserts spaces while typing forward. When the third digit is typed (start 2,
                // length 3) a space follows, giving "501 ", and the seventh character (start 6,
                // length 7) gives "501 234 ". The append fires this method again with length 4 or
                // 8, which matches neither case. Backspacing "501 " to "501" has start 3, so no
                // space is re-added.
                when {
                    s != null -> {
                        when {
                            s.length == 3 && start == 2 -> {
                                binding.mobileNumber.mobileNumber.append(" ")
                            }
                            s.length == 7 && start == 6 -> {
                                binding.mobileNumber.mobileNumber.append(" ")
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun onBackClick() {
        // Back hides the keyboard and finishes the whole activity rather than popping this
        // fragment.
        onBackClick({
            binding.root.hideKeyboard()
            requireActivity().finish()
        })

    }

    private fun onLoginClick() {
        binding.login.setOnClickListener {
            it.hideKeyboard()
            signInWithPhoneNumber()
        }
    }

    private fun signInWithPhoneNumber() {
        val phone =
            binding.mobileNumber.mobileNumber.text.toString().trim().replace(" ", "")
        if (phone.isBlank()) {
            showShortToast(R.string.please_enter_phone_number)
            return
        }

        // selectedCountryCode has no plus sign, so "966" and "501234567" give "+966501234567". The
        // number is saved before verification, whether or not it succeeds.
        val countryCode = "+" + binding.mobileNumber.codePicker.selectedCountryCode
        val mobileNumber = countryCode + phone
        preferencesManager.mobileNumber = mobileNumber
        // The try covers only the launch call; an exception thrown inside the coroutine body is
        // not caught here.
        try {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    viewModel.showProgressbar(true)
                }
                // The outcome arrives only through the callbacks object; the timeout is 120
                // seconds, and the activity is passed for callback binding.
                PhoneAuthProvider.verifyPhoneNumber(
                    PhoneAuthOptions.newBuilder(auth)
                        .setPhoneNumber(mobileNumber)      // Phone number to verify
                        .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(requireActivity())   // Activity (for callback binding)
                        .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                        .build()
                )
            }
        } catch (e: Exception) {
            viewModel.showProgressbar(false)
            e.printStackTrace()
        }

    }

    /**
     * Signs in with a credential and, on success, logs the user. Both listeners are tied to the
     * activity, so they are removed when it stops.
     */
    private fun signInWithCredential(credential: PhoneAuthCredential) {
        lifecycleScope.launch {
            auth.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        Timber.d("signInWithCredential:success")
                        Timber.d(task.result.user.toString())
                    }
                }
                .addOnFailureListener(requireActivity()) { e ->

                    Timber.d(e)
                }
        }
    }

    /**
     * Sends both the id and the resend token to the verify screen; `!!` throws if no token has
     * been stored yet.
     */
    private fun navigateToVerify(verificationId: String) {
        navigateTo(
            LoginFragmentDirections.actionLoginFragmentToVerifyFragment(
                verificationId,
                viewModel.forceResendingToken.value!!
            )
        )
    }

    /**
     * Turns the two labels inside termsAndPolicy into coloured links, each opening its dialog once
     * until that dialog is dismissed. The labels must appear in the view's text for the links to
     * attach.
     */
    private fun onTermsAndPolicyClick() {
        val termsSpannable = Link(getString(R.string.terms_and_conditions_label))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            .setOnClickListener {
                if (isTermsDialogShown) return@setOnClickListener
                isTermsDialogShown = true
                showTermsDialog()

            }


        val policySpannable = Link(getString(R.string.privacy_policy_label))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            .setOnClickListener {
                if (isPrivacyDialogShown) return@setOnClickListener
                isPrivacyDialogShown = true
                showPrivacyPolicyDialog()
            }


        binding.termsAndPolicy.applyLinks(termsSpannable, policySpannable)

    }

    private fun showPrivacyPolicyDialog() {
        // The dismiss callback clears isPrivacyDialogShown so the link can open the dialog again.
        privacyPolicyDialog =
            WebViewDialog("https://backend.service.example/privacy-policy", R.string.privacy_policy_title) {
                isPrivacyDialogShown = false
            }.apply {
                show(this@LoginFragment.requireActivity().supportFragmentManager, "WebViewDialog")
            }
    }

    private fun showTermsDialog() {
        termsDialog =
            WebViewDialog("https://backend.service.example/terms", R.string.terms_and_conditions_title) {
                isTermsDialogShown = false
            }.apply {
                show(this@LoginFragment.requireActivity().supportFragmentManager, "WebViewDialog")
            }
    }

    /**
     * Returning null for both builders gives this screen no skeleton loading placeholder.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? {
        return null
    }

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? {
        return null
    }

    /**
     * Nothing to reload on this screen.
     */
    override fun refresh() {}
}
