/*
 * Lets a user sign in with email and password and then chooses where to go from the view model's
 * results. onViewCreated wires every listener and two observers: the login button sends both
 * fields to loginWithEmail, and the isNew result is routed by navigateTo(Boolean). A new account
 * first asks the view model to complete the profile, and the isCompleted observer then goes home.
 * Language changes, from either the dialog or the spinner callback, go through
 * MainActivity.changeLanguage with this screen's destination id.
 */
package com.app.bambo.ui.login_with_email

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.bambo.R
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentLoginWithEmailBinding
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.welcome.LangSpinnerAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginWithEmailFragment: Hilt_LoginWithEmailFragment(),
    LangSpinnerAdapter.Listener,
    ChooseLanguageDialog.Listener{

    private val viewModel: LoginWithEmailViewModel by viewModels()
    private val args: LoginWithEmailFragmentArgs by navArgs()
    private lateinit var binding: FragmentLoginWithEmailBinding

    /**
     * Holds the most recent language dialog; a new one is built on each click.
     */
    private var chooseLanguageDialog: ChooseLanguageDialog? = null
    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    override fun getProgressBar(): ProgressBar
        = binding.progressBar
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
        = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
        = null

    /**
     * Filled in by Hilt before onViewCreated runs; here it is read only by initLangValue.
     */
    @Inject lateinit var preferencesManager: PreferencesManager

    override fun refresh() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the root itself; binding must
        // be set here before getProgressBar or handleProgress run.
        binding = FragmentLoginWithEmailBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        // isNew drives the first routing decision, and isCompleted only fires after
        // completeProfile, so both observers are needed for new accounts.
        observe(viewModel.isNew,::navigateTo)
        observe(viewModel.isCompleted , ::navigateToHome)
        onBackClick()
        initLangValue()
        onLanguageClick()
        onForgetClick()
        onLoginClick()
        onShowPasswordClick()
        onHidePasswordClick()
        binding.password.fixTextAlignment()
    }

    private fun navigateToHome() {
        navigateTo(R.id.action_loginWithEmailFragment_to_homeFragment)
    }

    /**
     * For example, with isFromNewDeal false and isNew true, no navigation happens yet, and the
     * isCompleted observer later calls navigateToHome.
     */
    private fun navigateTo(isNew: Boolean) {
        // Coming from the new-deal flow, isNew is ignored and navigateUp runs twice, leaving this
        // screen and the one beneath it.
        if (args.isFromNewDeal) {
            navigateUp()
            navigateUp()
            return
        }

        if (isNew == true) {
            viewModel.completeProfile()
            return
        }

        navigateTo(R.id.action_loginWithEmailFragment_to_homeFragment)
    }

    private fun onHidePasswordClick() {
        binding.apply {
            hidePassword.setOnClickListener {
                // Changing the input type moves the cursor, so the selection is put back at the
                // end of the text and the style is applied again.
                password.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                password.setSelection(password.text.toString().length)
                it.toGone()
                showPassword.toVisible()
                password.setTextAppearance(R.style.editTextTextStyle2)
            }
        }
    }

    private fun onShowPasswordClick() {
        binding.apply {
            showPassword.setOnClickListener {
                password.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                password.setSelection(password.text.toString().length)
                it.toGone()
                hidePassword.toVisible()
                password.setTextAppearance(R.style.editTextTextStyle2)

            }
        }
    }

    /**
     * While loading, the label is cleared so the progress bar shows in its place, and the button
     * is disabled so the request can't be sent twice.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.login.text = if (show) "" else getString(R.string.sign_in)
        binding.login.isEnabled = !show
    }

    private fun onLoginClick() {
        binding.login.setOnClickListener {
            it.hideKeyboard()
            // The email and password are passed exactly as typed, with no trimming or checks here.
            viewModel.loginWithEmail(binding.email.text.toString(), binding.password.text.toString())
        }
    }

    private fun onForgetClick() {
        binding.forgetPassword.setOnClickListener {
            // isFromNewDeal is passed on so the forgot-password screen knows the same origin.
            navigateTo(
                LoginWithEmailFragmentDirections
                    .actionLoginWithEmailFragmentToForgetPasswordFragment(args.isFromNewDeal)
            )
        }
    }

    /**
     * Receives a language code and passes it through unchanged, unlike onLangSelected.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(lang, R.id.loginWithEmailFragment)
    }

    private fun onLanguageClick() {
        binding.changeLangLayout.root. setOnClickListener {
            showChooseLanguage()
        }
    }

    private fun showChooseLanguage() {
        chooseLanguageDialog = ChooseLanguageDialog(this)
        chooseLanguageDialog?.show(
            requireActivity().supportFragmentManager,
            "SendOfferDialog"
        )
    }

    /**
     * Maps the shown label to a code: the English label gives "en", and any other label gives
     * "ar".
     */
    override fun onLangSelected(lang: String) {
        (requireActivity() as MainActivity)
            .changeLanguage(
                if(lang == getString(R.string.english)) "en" else "ar",
                R.id.loginWithEmailFragment
            )
    }

    private fun initLangValue() {
        binding.changeLangLayout.apply {
            // Any stored language other than "en" shows the Arabic icon.
            if (preferencesManager.currentLanguage == "en") {
                image.setImageResource(R.drawable.ic_english_lang)
            } else {
                image.setImageResource(R.drawable.ic_arabic_lang)
            }
        }
    }

    private fun onBackClick() {
        // Hides the keyboard, then pops back if there is a previous destination, otherwise goes to
        // the login home screen.
        onBackClick({
            binding.root.hideKeyboard()
            getPreviousFragmentId()?.let {
                navigateUp()
            } ?: kotlin.run {
                navigateTo(R.id.action_loginWithEmailFragment_to_loginHomeFragment)
            }
        }, binding.back)
    }
}
