/*
 * Runs the phone-code step of login. The user enters the six-character code, the fragment builds a
 * PhoneAuthCredential and signs in with FirebaseAuth, and a chain of observed view-model values
 * carries the result forward. Signing in sets the current user. Its observer fetches a fresh ID
 * token, and publishing that token triggers viewModel.signIn. The isNew and isBlocked observers
 * then pick the next screen. A 30-second countdown controls when a resend link appears; the link
 * restarts the timer and requests a new code. The screen can also switch the app language.
 */
package com.app.bambo.ui.verify

import android.os.Bundle
import android.os.CountDownTimer
import android.text.BidiFormatter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.bambo.R
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentVerifyBinding
import com.app.bambo.extentions.formatSeconds
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateTo as navigate
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick as setBackClick
import com.app.bambo.extentions.openKeyboard
import com.app.bambo.extentions.showNotCancelableProgressBar
import com.app.bambo.extentions.hideNotCancelableProgressBar
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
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
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.applyLinks
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Hosts the code entry screen and receives language choices from both the spinner adapter and the
 * choose-language dialog.
 */
@AndroidEntryPoint
class VerifyFragment : Hilt_VerifyFragment(), LangSpinnerAdapter.Listener, ChooseLanguageDialog.Listener {

    @Inject
    lateinit var auth: FirebaseAuth

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Empty until verify copies the id from the navigation arguments or onCodeSent stores the id
     * of a resent code; it is paired with the typed code to build the credential.
     */
    private var myVerificationId = ""
    private lateinit var binding: FragmentVerifyBinding
    private val viewModel: VerifyViewModel by viewModels()
    private val args: VerifyFragmentArgs by navArgs()
    private lateinit var langSpinnerAdapter: LangSpinnerAdapter
    /**
     * Holds the most recently shown language dialog; each click creates a new one.
     */
    private var chooseLanguageDialog: ChooseLanguageDialog? = null

    /**
     * Replaced on every restart of the countdown and cancelled in onDestroyView.
     */
    private var timer: CountDownTimer? = null

    /**
     * Hands the view model and progress bar to BaseFragment, which owns the shared progress
     * handling.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers form the sign-in chain: currentUser leads to a token fetch, firebaseToken
        // leads to signIn, and isNew or isBlocked decides the navigation.
        super.onViewCreated(view, savedInstanceState)

        hideBottomBar()

        observe(viewModel.isNew, ::navigateTo)
        observe(viewModel.isBlocked, ::showYouAreBlocked)
        observe(viewModel.currentUser, ::getUserToken)
        observe(viewModel.firebaseToken, ::signIn)

        initUi()

        initLangValue()

        initCountDownTimer()

        onVerifyClick()

        onCodeEntered()

        onBackClick()

        onLanguageClick()
    }

    /**
     * Cancelling stops onTick and onFinish from writing to the binding after the view is gone.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    private fun signIn() {
        viewModel.signIn()
    }

    /**
     * Runs on the IO dispatcher, so progress changes are switched to Main. getIdToken(true) forces
     * a refresh rather than returning a cached token. The token is saved to preferences before
     * setFirebaseToke publishes it to the firebaseToken observer. With a null user no token
     * request is made.
     */
    private fun getUserToken(user: FirebaseUser?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    viewModel.showProgressbar(true)
                }
                val result =
                    user?.getIdToken(true)
                        ?.await()
                val token = result?.token.toString()
                preferencesManager.firebaseToken = token
                viewModel.setFirebaseToke(token)
                Timber.d("firebase_token: $token")
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    viewModel.showProgressbar(false)
                }
                Timber.d(e)
            }
        }
        viewModel.showProgressbar(false)
    }

    private fun initCountDownTimer() {
        // Counts 30000 ms in 1000 ms steps. At millisUntilFinished = 29400, integer division gives
        // 29 seconds, which is passed to formatSeconds.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val resendCode =
                    getString(R.string.resend_code_timer) + " <font color='#6E7CF6'>${
                        (millisUntilFinished / 1000).formatSeconds()
                    }</font>"
                // The legacy HTML mode parses the font tag so that only the remaining time is
                // coloured; each tick replaces the whole text.
                binding.resendCode.text = HtmlCompat.fromHtml(resendCode, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            override fun onFinish() {
                // Restoring the plain text first lets onResendClick attach its link to the part
                // matching R.string.resend.
                binding.resendCode.text = getString(R.string.resend_code)
                onResendClick()
            }
        }
        timer?.start()
    }

    private fun showYouAreBlocked(isBlocked: Boolean) {
        // Acts only on true: the user sees a toast and is sent back to login.
        if (isBlocked) {
            showShortToast(R.string.your_account_is_blocked)
            navigate(VerifyFragmentDirections.actionVerifyFragmentToLoginFragment())
        }
    }

    /**
     * Called by ChooseLanguageDialog with a language code, which is passed straight to
     * MainActivity.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(lang, R.id.verifyFragment)
    }

    private fun onLanguageClick() {
        binding.changeLangLayout.root.setOnClickListener {
            showChooseLanguage()
        }
    }

    private fun showChooseLanguage() {
        chooseLanguageDialog = ChooseLanguageDialog(this)
        chooseLanguageDialog?.show(requireActivity().supportFragmentManager, "SendOfferDialog")
    }

    /**
     * The spinner reports the displayed label, not a code. Only a match with the localized English
     * label gives "en"; any other label gives "ar".
     */
    override fun onLangSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(
            if (lang == getString(R.string.english))
                "en" else "ar",
            R.id.verifyFragment
        )
    }

    private fun initLangSpinnerAdapter() {
        // Fills the spinner with the two localized labels and gives its internal RecyclerView a
        // vertical layout manager before the adapter is set.
        langSpinnerAdapter = LangSpinnerAdapter(binding.changeLangLayout.langSpinner, this)

        // set items
        langSpinnerAdapter.setItems(
            listOf(
                getString(R.string.english),
                getString(R.string.arabic)
            )
        )

        // set the layout manager of the recyclerView.
        binding.changeLangLayout.langSpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // set the spinner adapter.
        binding.changeLangLayout.langSpinner.setSpinnerAdapter(langSpinnerAdapter)
    }

    private fun initLangValue() {
        binding.changeLangLayout.apply {
            // Only "en" shows the English icon; any other stored value shows the Arabic one.
            when (preferencesManager.currentLanguage) {
                "en" -> image.setImageResource(R.drawable.ic_english_lang)
                else -> image.setImageResource(R.drawable.ic_arabic_lang)
            }
        }
    }

    private fun resendCode() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                viewModel.showProgressbar(true)
            }
            // Requests a new SMS for the saved number with a 120-second timeout. The token from
            // the navigation arguments makes Firebase send again instead of reusing the earlier
            // request. Results arrive in callbacks.
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(preferencesManager.mobileNumber) // Phone number to verify
                .setTimeout(120L, TimeUnit.SECONDS)   // Timeout and unit
                .setActivity(requireActivity())       // Activity (for callback binding)
                .setCallbacks(callbacks)              // OnVerificationStateChangedCallbacks
                .setForceResendingToken(args.forceResendingToken)//this is the forcer resend token we get
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }

    private val callbacks = object :
        PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        // Fires when Firebase verifies without the typed code, so sign-in starts directly with
        // that credential.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            viewModel.showProgressbar(false)
            Timber.d("callbacks completed")
            signInWithCredential(credential)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            viewModel.showProgressbar(false)
            Timber.d("onVerificationFailed: $e")
            // FirebaseAuthInvalidCredentialsException is a subclass of FirebaseAuthException, so
            // it must be tested first; otherwise it would fall into the generic retry message.
            showShortToast(
                when (e) {
                    is FirebaseAuthInvalidCredentialsException -> {
                        // Invalid request
                        R.string.please_enter_phone_number
                    }
                    is FirebaseAuthException, is FirebaseTooManyRequestsException, is FirebaseApiNotAvailableException -> {
                        R.string.please_try_again
                    }
                    is FirebaseNetworkException -> {
                        R.string.no_internet_connection
                    }
                    else -> R.string.please_try_again
                }
            )
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {
            // Only the new verification id is kept; the token argument is not stored, so later
            // resends pass the token from the navigation arguments again.
            viewModel.showProgressbar(false)
            myVerificationId = verificationId
        }
    }

    private fun onResendClick() {
        // Turns the matching resend text into a coloured link; clicking it starts a fresh
        // 30-second countdown and sends a new code.
        binding.resendCode.applyLinks(
            Link(getString(R.string.resend))
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
                .setOnClickListener {
                    initCountDownTimer()
                    resendCode()
                }
        )
    }

    /**
     * Called by BaseFragment. The verify button text is emptied while the blocking progress is
     * shown and restored afterwards.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.apply {
            if (show) showNotCancelableProgressBar(requireActivity())
            else hideNotCancelableProgressBar(requireActivity())
        }
        binding.verify.text = if (show) "" else getString(R.string.verify)
    }

    private fun navigateTo(isNew: Boolean) {
        showShortToast(R.string.login_successfully)
        // New users go to complete their profile; existing users go to home.
        if (isNew) {
            navigateToCompleteProfile()
        } else {
            navigateToHome()
        }
    }

    private fun initUi() {
        // The code field gets focus and the keyboard at once so the user can type without tapping.
        binding.mobile.text = formatPhoneNumber()
        binding.code.requestFocus()
        binding.code.openKeyboard()
    }

    private fun formatPhoneNumber(): String {
        // unicodeWrap adds direction marks so the number keeps its left-to-right order inside an
        // Arabic, right-to-left layout. MessageFormat then formats it as a pattern with no
        // arguments.
        val bidiFormatter = BidiFormatter.getInstance()
        return MessageFormat.format(bidiFormatter.unicodeWrap(preferencesManager.mobileNumber))
    }

    private fun onCodeEntered() {
        binding.code.addTextChangedListener(object : TextWatcher {
            // Runs on every edit. Reaching exactly six characters, for example by typing the sixth
            // digit, hides the keyboard and submits without a button press; five or seven
            // characters do nothing here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 6) {
                    binding.root.hideKeyboard()
                    verify(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onBackClick() {
        setBackClick({ navigate(VerifyFragmentDirections.actionVerifyFragmentToLoginFragment()) }, binding.back)
    }

    private fun navigateToCompleteProfile() = navigate(R.id.action_verifyFragment_to_completeProfileFragment)

    private fun navigateToHome() = navigate(R.id.action_verifyFragment_to_homeFragment)

    private fun onVerifyClick() {
        // Manual path for the same check, used when the user taps verify instead of finishing the
        // code.
        binding.verify.setOnClickListener {
            it.hideKeyboard()
            verify(binding.code.text.toString())
        }
    }

    private fun verify(code: String) {
        // A blank or non-six-character entry, such as "12345", only shows a toast and makes no
        // Firebase call.
        if (code.isBlank() || code.length != 6) {
            showShortToast(R.string.please_enter_6_digit_code)
        } else {
            // The id from the navigation arguments is used until onCodeSent stores the id of a
            // resent code.
            if (myVerificationId.isEmpty()) myVerificationId = args.verificationId
            val credential = PhoneAuthProvider.getCredential(
                myVerificationId,
                binding.code.text.toString()
            )
            signInWithCredential(credential)
        }
    }

    /**
     * The sign-in runs in lifecycleScope, so it is cancelled with the fragment. On success,
     * setCurrentUser triggers the currentUser observer and the token fetch. Any failure, such as a
     * wrong code, shows the wrong-code toast and hides progress.
     */
    private fun signInWithCredential(credential: PhoneAuthCredential) {
        viewModel.showProgressbar(true)
        lifecycleScope.launch {
            try {
                val verificationResult = auth.signInWithCredential(credential).await()
                viewModel.setCurrentUser(verificationResult.user)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showShortToast(R.string.be_sure_to_use_right_verification_code)
                    viewModel.showProgressbar(false)
                }
                Timber.d(e)
            }
        }
        viewModel.showProgressbar(false)
    }

    /**
     * Returns null for both skeleton builders because this screen has no placeholder screen, and
     * refresh does nothing because there is no list to reload.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun refresh() {}

}
