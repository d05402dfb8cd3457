/*
 * Builds the "more" menu screen: the header is filled from values cached in PreferencesManager,
 * and each menu row gets its own click handler. Account actions such as logout, account deletion,
 * language change and push-notification toggles go to MoreViewModel. Their results come back
 * through three observed view-model streams, which send the user to login, apply the new language
 * or switch the header into guest mode. Several rows check for a blank stored token first and send
 * guests to the login flow instead. Dialogs are shown on the activity's fragment manager, and the
 * fragment serves as the callback target for the settings and delete-account dialogs.
 */
package com.app.bambo.ui.more

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import com.app.bambo.R
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Name
import com.app.bambo.api.model.User
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentMoreBinding
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.showBottomBar
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.toVisible
import com.app.bambo.extentions.toInvisible
import com.app.bambo.extentions.changeToSelectedLang
import com.app.bambo.extentions.changeToUnSelectedLang
import com.app.bambo.extentions.loadImage
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.custom_dialog.CustomDialog
import com.app.bambo.ui.delete_account.DeleteAccountDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.settings_dialog.SettingsDialog
import com.app.bambo.ui.web_view_dialog.WebViewDialog
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements both dialog listener interfaces so SettingsDialog and DeleteAccountDialog can report
 * user choices straight back to this fragment.
 */
@AndroidEntryPoint
class MoreFragment: Hilt_MoreFragment(), SettingsDialog.Listener,
    DeleteAccountDialog.Listener {

    private lateinit var binding: FragmentMoreBinding
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Each dialog field holds the most recently shown instance; every show call replaces it with a
     * new dialog.
     */
    private var logoutDialog: CustomDialog? = null
    private var settingsDialog: SettingsDialog? = null
    private var privacyPolicyDialog: WebViewDialog? = null
    private var termsDialog: WebViewDialog? = null
    private var deleteAccountDialog: DeleteAccountDialog? = null
    /**
     * Assigned in onViewCreated; any handler that reads it before then would hit an uninitialized
     * lateinit property.
     */
    private lateinit var mainActivity: MainActivity
    private val viewModel: MoreViewModel by viewModels()
    /**
     * These flags ignore repeated taps while a web dialog is open; each one is cleared only by the
     * lambda passed to its WebViewDialog.
     */
    private var isPrivacyDialogShown = false
    private var isTermsDialogShown = false

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun getProgressBar(): ProgressBar
        = binding.progressBar

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
        = null

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
        = null

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // The root is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showBottomBar()
        changeStatusBarColor(Color.WHITE)
        // The cast throws if the host is not MainActivity, and it must come before the click
        // handlers and observers that use mainActivity.
        mainActivity = requireActivity() as MainActivity
        mainActivity.showBottomNavigation(true)

        // The observers are registered before the listeners are wired, so results triggered from
        // the view model always have a handler.
        observe(viewModel.isLogOut, ::navigateToLogin)
        observe(viewModel.isLanguageChanged, ::changeLanguage)
        observe(viewModel.showNoAccount, ::showNoAccount)

        initUi()
        initGoogleSingInClient()
        onMyDealsClick()
        onChatClick()
        onLogoutClick()
        onSettingsClick()
        onPrivacyPolicyClick()
        onTermsClick()
        onEditProfileClick()
        onMyProfileClick()
        onEnglishLangClick()
        onArabicLangClick()
        onLoginClick()
        onDeleteAccountClick()
        onShareAppClick()
        onChooseCountryClick()

        // Back on this screen closes the whole activity instead of popping the navigation stack.
        onBackClick({
            mainActivity.finish()
        })
    }

    private fun onChooseCountryClick() {
        binding.chooseCountry.root.setOnClickListener {
            navigateTo(R.id.action_moreFragment_to_selectCountryFragment)
        }
    }

    private fun onShareAppClick() {
        binding.shareApp.root.setOnClickListener {
            shareApp()
        }
    }

    /**
     * Builds the long-form dynamic link locally with buildDynamicLink, so no network shortening
     * call is made; the Android parameters target the app's package name.
     */
    private fun generateContentLink(): Uri {
        val baseUrl = Uri.parse("https://www.app-site.example/share-app")
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(baseUrl)
            .setDomainUriPrefix("https://links.app-site.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.app.bambo").build())
            .buildDynamicLink().uri
    }

    private fun shareApp() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        // A wildcard MIME type combined with plain-text EXTRA_TEXT lets any share target appear;
        // the chooser is given no title.
        sharingIntent.type = "*/*"
        val shareBody = generateContentLink().toString()
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, null))
    }

    private fun onDeleteAccountClick() {
        binding.deleteAccount.root.setOnClickListener {
            showDeleteAccountDialog()
        }
    }

    private fun showDeleteAccountDialog() {
        // The fragment passes itself as the listener, so a chosen reason arrives in
        // onSelectReason.
        deleteAccountDialog = DeleteAccountDialog(this).apply {
            show(this@MoreFragment.requireActivity().supportFragmentManager, "DeleteAccountDialog")
        }
    }

    /**
     * Forwards the reason picked in DeleteAccountDialog; the outcome is handled by the view model,
     * not here.
     */
    override fun onSelectReason(reasonId: Int) {
        viewModel.deleteAccount(reasonId)
    }

    private fun initGoogleSingInClient() {
        // Asks for email, a server auth code and an ID token with the same client ID string. In
        // this class the resulting client is used only to sign out in navigateToLogin.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode(
                "YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestIdToken(
                "YOUR_GOOGLE_SERVER_CLIENT_ID")
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun onLoginClick() {
        binding.login.setOnClickListener {
            MainActivity.navigateToLogin()
        }
    }

    /**
     * Only hides the profile header and account rows; a false value does nothing, so the hidden
     * views are never shown again here.
     */
    private fun showNoAccount(show: Boolean) {
        if (!show) return

        binding.login.toVisible()
        binding.profileImage.toInvisible()
        binding.icVerified.toInvisible()
        binding.userName.toInvisible()
        binding.userLocation.toInvisible()
        binding.editProfile.toInvisible()
        binding.deleteAccount.root.toInvisible()
        binding.logout.root.toInvisible()
    }

    /**
     * Runs when isLanguageChanged emits after a logged-in change; any value other than "en" is
     * treated as Arabic.
     */
    private fun changeLanguage() {
        if (viewModel.lang == "en") {
            mainActivity.changeLanguage("en", R.id.moreFragment)
            binding.language.englishLang.changeToSelectedLang()
            binding.language.arabicLang.changeToUnSelectedLang()
        } else {
            mainActivity.changeLanguage("ar", R.id.moreFragment)
            binding.language.arabicLang.changeToSelectedLang()
            binding.language.englishLang.changeToUnSelectedLang()
        }
    }

    private fun onEnglishLangClick() {
        binding.language.englishLang.setOnClickListener {
            // Tapping the language already active does nothing. Guests, with a blank token, switch
            // only locally, while logged-in users go through the view model and the UI updates
            // later via changeLanguage.
            if(mainActivity.currentLanguage.language == "en") return@setOnClickListener
            if(preferencesManager.token.isBlank()) {
                (requireActivity() as MainActivity).changeLanguage("en", R.id.moreFragment)
            } else {
                viewModel.changeLanguage("en")
            }
        }
    }

    private fun onArabicLangClick() {
        binding.language.arabicLang.setOnClickListener {
            // Mirrors the English handler: guests switch locally, and logged-in users wait for the
            // view model's isLanguageChanged emission.
            if(mainActivity.currentLanguage.language == "ar") return@setOnClickListener
            if(preferencesManager.token.isBlank()) {
                (requireActivity() as MainActivity).changeLanguage("ar", R.id.moreFragment)
            } else {
                viewModel.changeLanguage("ar")
            }
        }
    }

    private fun onMyProfileClick() {
        binding.myProfile.root.setOnClickListener {
            // Guests are sent to login, and the profile screen is never opened without a token.
            if(preferencesManager.token.isBlank()) {
                MainActivity.navigateToLogin()
                return@setOnClickListener
            }

            // Builds a minimal User from cached preferences: the city carries only its id and its
            // Arabic and English names, and the other City fields are null.
            val id = preferencesManager.userId.toInt()
            val userName = preferencesManager.userName
            val cityId = preferencesManager.cityId
            val name = Name(preferencesManager.cityNameAr, preferencesManager.cityNameEn)
            val city = City(null, name, null, cityId)
            val profileImage = preferencesManager.profileImage
            val otherUser = User(id = id, userName = userName, city = city, profileImage = profileImage)

            navigateTo(MoreFragmentDirections.actionMoreFragmentToProfileFragment(
                user = otherUser))
        }
    }

    private fun onEditProfileClick() {
        binding.editProfile.setOnClickListener {
            // Connectivity comes from a cached preference flag, not from a live network check.
            if (!preferencesManager.isInternetConnected) {
                showSnackBarMessage(R.string.no_internet_connection, 8)
                return@setOnClickListener
            }
            navigateTo(R.id.action_moreFragment_to_editProfileFragment)
        }
    }

    private fun onPrivacyPolicyClick() {
        binding.privacyPolicy.root.setOnClickListener {
            if (isPrivacyDialogShown) return@setOnClickListener
            isPrivacyDialogShown = true
            showPrivacyPolicyDialog()
        }
    }

    private fun onTermsClick() {
        binding.terms.root.setOnClickListener {
            if (isTermsDialogShown) return@setOnClickListener
            isTermsDialogShown = true
            showTermsDialog()
        }
    }

    private fun initUi() {
        binding.profileImage.loadImage(avatarUrl = preferencesManager.profileImage,
            progressBar = binding.imageProgressBar)
        binding.userName.text = preferencesManager.userName
        binding.userLocation.text = preferencesManager.country?.name

        // Only Arabic triggers a highlight change; for any other stored language the layout's
        // initial selection is kept.
        if (preferencesManager.currentLanguage == "ar") {
            binding.language.englishLang.changeToUnSelectedLang()
            binding.language.arabicLang.changeToSelectedLang()
        }
    }

    /**
     * Only the changed setting is sent; the other category is passed as null.
     */
    override fun onDealPushNotificationChange(isChecked: Boolean) {
        viewModel.enablePushNotifications(
            promotion = null,
            deal = if (isChecked) PushNotifications.ON.value else PushNotifications.OFF.value
        )
    }

    /**
     * Mirrors the deal toggle: the promotion value is sent and the deal value is passed as null.
     */
    override fun onPromotionPushNotificationChange(isChecked: Boolean) {
        viewModel.enablePushNotifications(
            promotion = if (isChecked) PushNotifications.ON.value else PushNotifications.OFF.value,
            deal = null
        )
    }

    private fun showSettingsDialog() {
        settingsDialog = SettingsDialog(this).also {
            it.show(requireActivity().supportFragmentManager, "SettingsDialog")
        }
    }

    private fun showPrivacyPolicyDialog() {
        privacyPolicyDialog =
            WebViewDialog("https://backend.app-site.example/privacy-policy", R.string.privacy_policy_title) {
                isPrivacyDialogShown = false
            }.also {
                // The privacy and terms dialogs are shown under the same fragment tag.
                it.show(requireActivity().supportFragmentManager, "WebViewDialog")
            }
    }

    private fun showTermsDialog() {
        termsDialog =
            WebViewDialog("https://backend.app-site.example/terms", R.string.terms_and_conditions_title) {
                // Clearing the flag here lets the terms row open the dialog again.
                isTermsDialogShown = false
            }.also {
                it.show(requireActivity().supportFragmentManager, "WebViewDialog")
            }
    }

    private fun onSettingsClick() {
        binding.settings.root.setOnClickListener {
            if(preferencesManager.token.isBlank()) {
                MainActivity.navigateToLogin()
                return@setOnClickListener
            }
            showSettingsDialog()
        }
    }

    private fun isAlreadyLoginWithGoogle(): Boolean {
        // A non-null last signed-in account means a Google session is still cached on the device.
        return GoogleSignIn.getLastSignedInAccount(requireContext()) != null
    }

    /**
     * Receives the isLogOut value; false does nothing. With an active Google session, navigation
     * waits for the sign-out to succeed, and a failure is only logged, leaving the user on this
     * screen.
     */
    private fun navigateToLogin(isLogout: Boolean) {
        if (isLogout) {
            if (isAlreadyLoginWithGoogle()) {
                mGoogleSignInClient.signOut()
                    .addOnSuccessListener {
                        navigateTo(R.id.action_moreFragment_to_loginHomeFragment)
                    }.addOnFailureListener {
                        Timber.d("failed: $it")
                    }
            } else {
                navigateTo(R.id.action_moreFragment_to_loginHomeFragment)
            }
        }

    }

    private fun onLogoutClick() {
        binding.logout.root.setOnClickListener {
            showLogoutDialog()
        }
    }

    private fun showLogoutDialog() {
        // The first lambda runs the logout; the second one is empty, so cancelling only dismisses
        // the dialog.
        logoutDialog = CustomDialog({
            logout()
        }, {
        }, R.string.log_out_alert, null, R.string.logout).also {
            it.show(requireActivity().supportFragmentManager, "CustomDialog")
        }
    }

    /**
     * The result comes back through the isLogOut observer, which calls navigateToLogin.
     */
    private fun logout() {
        viewModel.logout()
    }

    private fun onChatClick() {
        binding.myChats.root.setOnClickListener {
            if(preferencesManager.token.isBlank()) {
                MainActivity.navigateToLogin()
                return@setOnClickListener
            }
            navigateTo(R.id.action_moreFragment_to_chatFragment)
        }
    }

    private fun onMyDealsClick() {
        binding.myDeals.root.setOnClickListener {
            if(preferencesManager.token.isBlank()) {
                MainActivity.navigateToLogin()
                return@setOnClickListener
            }
            // Navigates by destination id through MainActivity, skipping the transition animation,
            // instead of using a fragment action.
            mainActivity.navigateToWithOutAnimation(R.id.myDealsFragment)
        }
    }

    /**
     * This screen has nothing to reload, so refresh is a no-op.
     */
    override fun refresh() = Unit
}
