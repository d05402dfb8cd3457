/*
 * The login entry screen. It offers email login, sign-up, Google sign-in, a skip to home, a
 * language switch, and terms and privacy dialogs. onViewCreated wires everything in a fixed order:
 * the Google client and the result launcher are set up there, before any click can start sign-in.
 * A Google success sends the server auth code and ID token to the view model, whose isNew value
 * then picks the next destination. If the screen was opened from the new-deal flow, it pops back
 * instead.
 */
package com.app.bambo.ui.login_home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.bambo.R
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentLoginHomeBinding
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.web_view_dialog.WebViewDialog
import com.app.bambo.ui.welcome.LangSpinnerAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.applyLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Both language callbacks call MainActivity.changeLanguage with this screen's destination id.
 */
@AndroidEntryPoint
class LoginHomeFragment : Hilt_LoginHomeFragment(),
    LangSpinnerAdapter.Listener, ChooseLanguageDialog.Listener {

    /**
     * Injected by Hilt before onViewCreated runs. Supplies the stored token, the new-profile flag
     * and the current language code.
     */
    @Inject lateinit var preferencesManager: PreferencesManager
    private val viewModel: LoginHomeViewModel by viewModels()
    private var privacyPolicyDialog: WebViewDialog? = null
    private var termsDialog: WebViewDialog? = null
    /**
     * isFromNewDeal decides whether a finished login pops back or moves forward. It is also
     * forwarded to the email-login and sign-up screens.
     */
    private val args by navArgs<LoginHomeFragmentArgs>()

    /**
     * Each flag stays true while its dialog is open, so repeated taps on the link do not stack
     * copies. The dialog's dismiss callback sets it back to false.
     */
    private var isPrivacyDialogShown = false
    private var isTermsDialogShown = false

    private lateinit var langSpinnerAdapter: LangSpinnerAdapter
    private var chooseLanguageDialog: ChooseLanguageDialog? = null
    /**
     * Assigned in initGoogleSingInClient. Every sign-out check and the Google click read it, so it
     * must be built before them.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var binding: FragmentLoginHomeBinding
    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    override fun getProgressBar(): ProgressBar
        = binding.progressBar
    /**
     * Neither skeleton builder is provided, so this screen shows no skeleton placeholders.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
        = null
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
        = null

    /**
     * Nothing to reload on this screen.
     */
    override fun refresh() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        binding = FragmentLoginHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        // The view model's isNew result drives navigation after a successful token exchange.
        observe(viewModel.isNew, ::navigateTo)
        observe(viewModel.errorMessage, ::handleError)
        // The underline is applied before onSkipClick installs its listener.
        underLineSkip()
        // This may leave the screen at once when a stored session exists.
        navigateToHome()
        onTermsAndPolicyClick()
        onBackClick()
        initLangValue()
        onLanguageClick()
        onLoginWithEmailClick()
        onLoginWithGoogleClick()
        onSignUpClick()
        // The client must exist before the sign-out check below and before any Google click.
        initGoogleSingInClient()
        // AndroidX requires result launchers to be registered while the fragment is still being
        // created. Registering here, inside onViewCreated, keeps it ahead of any user click.
        onSignInWithGoogleResult()
        onSkipClick()
        // Drop any Google account left signed in from an earlier attempt
        if (isAlreadyLoginWithGoogle())
            mGoogleSignInClient.signOut()
    }

    private fun onSkipClick() {
        binding.skip.setOnClickListener {
            // Skipping goes straight to home with no login.
            navigateTo(R.id.action_loginHomeFragment_to_homeFragment)
        }
    }

    private fun underLineSkip() {
        val skip = SpannableString(getString(R.string.skip_for_now))
        // The span covers index 0 to the full length, so the whole label is underlined.
        skip.setSpan(UnderlineSpan(), 0, skip.length, 0)
        binding.skip.text = skip
    }

    /**
     * After an error, the Google account is signed out, so the next attempt does not start from
     * the account that just failed.
     */
    private fun handleError() {
        if (isAlreadyLoginWithGoogle())
            mGoogleSignInClient.signOut()
    }

    private fun isAlreadyLoginWithGoogle() =
        GoogleSignIn.getLastSignedInAccount(requireContext()) != null

    /**
     * Example: isFromNewDeal true pops back, whatever isNew is. With it false, isNew true opens
     * complete-profile and isNew false opens home.
     */
    private fun navigateTo(isNew: Boolean) {
        if (args.isFromNewDeal)
            navigateUp()
        else{
            if (isNew)
                navigateTo(R.id.action_loginHomeFragment_to_completeProfileFragment)
            else
                navigateTo(R.id.action_loginHomeFragment_to_homeFragment)
        }
    }

    private fun onLoginWithGoogleClick() {
        binding.loginWithGoogleLayout.root.setOnClickListener {
            // Launching this intent hands control to the Google account picker. The outcome
            // arrives in the callback registered in onSignInWithGoogleResult.
            val signInIntent = mGoogleSignInClient.signInIntent
            resultLauncher.launch(signInIntent)
        }
    }


    private fun onSignInWithGoogleResult() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .addOnSuccessListener {
                    // Both values come from the request options set in initGoogleSingInClient.
                    val serverAccessToken = it.serverAuthCode!!
                    val idToken = it.idToken!!
                    viewModel.getAccessToken(serverAccessToken, idToken)
                }.addOnFailureListener {
                    // A failure is only logged, and the user stays on this screen.
                    Timber.d("failed: $it")
                }

        }
    }

    private fun initGoogleSingInClient() {
        // Requests the user's email plus a server auth code and an ID token, both bound to the
        // given web client id.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    // launcher for the Google sign-in intent
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun onLoginWithEmailClick() {
        binding.loginWithEmailLayout.root.setOnClickListener {
            // Passes isFromNewDeal on, so the email flow receives the same origin flag.
            navigateTo(
                LoginHomeFragmentDirections.actionLoginHomeFragmentToLoginWithEmailFragment(
                    args.isFromNewDeal
                )
            )
        }
    }

    private fun onSignUpClick() {
        binding.singUp.setOnClickListener {
            navigateTo(
                LoginHomeFragmentDirections.actionLoginHomeFragmentToSignUpFragment(
                    args.isFromNewDeal
                )
            )
        }
    }


    /**
     * The language code is forwarded unchanged.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(
            lang,
            R.id.loginHomeFragment
        )
    }

    private fun onLanguageClick() {
        binding.changeLangLayout.root.setOnClickListener {
            showChooseLanguage()
        }
    }

    private fun showChooseLanguage() {
        // A new dialog instance is created on every tap. It reports back through onLangSelected or
        // onLanguageSelected via the Listener passed as this.
        chooseLanguageDialog = ChooseLanguageDialog(this)
        chooseLanguageDialog?.show(requireActivity().supportFragmentManager, "SendOfferDialog")
    }

    /**
     * Maps the display label to a code. A label equal to the English string gives "en"; any other
     * label, including the Arabic one, gives "ar".
     */
    override fun onLangSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(
            if (lang == getString(R.string.english)) "en" else "ar",
            R.id.loginHomeFragment
        )
    }


    private fun initLangSpinnerAdapter() {
        langSpinnerAdapter = LangSpinnerAdapter(
            binding.changeLangLayout.langSpinner,
            this
        )
        langSpinnerAdapter.setItems(
            listOf(
                getString(R.string.english),
                getString(R.string.arabic)
            )
        )
        binding.changeLangLayout.langSpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.changeLangLayout.langSpinner.setSpinnerAdapter(langSpinnerAdapter)

    }

    private fun initLangValue() {
        binding.changeLangLayout.apply {
            // Only the exact code "en" shows the English icon. Every other stored value shows the
            // Arabic icon.
            if (preferencesManager.currentLanguage == "en")
                image.setImageResource(R.drawable.ic_english_lang)
            else
                image.setImageResource(R.drawable.ic_arabic_lang)
        }
    }

    /**
     * A non-blank token with isNew false skips straight to home. With isNew true, all preferences
     * are cleared, so the user must log in again. A blank token leaves the screen as is.
     */
    private fun navigateToHome() {
        if (preferencesManager.token.isNotBlank()) {
            if (preferencesManager.isNew) {
                preferencesManager.clearAll()
            } else {
                navigateTo(R.id.action_loginHomeFragment_to_homeFragment)
            }
        }
    }

    private fun onBackClick() {
        // Back closes the whole activity instead of popping the back stack. The keyboard is hidden
        // first.
        onBackClick({
            binding.root.hideKeyboard()
            requireActivity().finish()
        })
    }

    private fun onTermsAndPolicyClick() {
        // The link matches the terms label wherever it appears in the termsAndPolicy text and
        // colours it with the primary colour.
        val termsLink = Link(getString(R.string.terms_and_conditions_label))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            .setOnClickListener {
                if (!isTermsDialogShown) {
                    isTermsDialogShown = true
                    showTermsDialog()
                }
            }

        val policyLink = Link(getString(R.string.privacy_policy_label))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            .setOnClickListener {
                if (!isPrivacyDialogShown) {
                    isPrivacyDialogShown = true
                    showPrivacyPolicyDialog()
                }
            }

        // Both links are applied to the same text view in one call.
        binding.termsAndPolicy.applyLinks(termsLink, policyLink)
    }

    private fun showPrivacyPolicyDialog() {
        // The lambda runs when the dialog closes and clears the flag, so the link works again.
        privacyPolicyDialog = WebViewDialog(
            "https://backend.example/privacy-policy",
            R.string.privacy_policy_title
        ) { isPrivacyDialogShown = false }
        privacyPolicyDialog?.show(requireActivity().supportFragmentManager, "WebViewDialog")
    }

    private fun showTermsDialog() {
        // It mirrors the privacy dialog, using its own flag and the terms title.
        termsDialog = WebViewDialog(
            "https://backend.example/terms",
            R.string.terms_and_conditions_title
        ) { isTermsDialogShown = false }
        termsDialog?.show(requireActivity().supportFragmentManager, "WebViewDialog")
    }

}
