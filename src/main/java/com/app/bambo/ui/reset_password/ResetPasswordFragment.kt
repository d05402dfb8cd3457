/*
 * Screen where the user types a new password twice and submits both through
 * ResetPasswordViewModel, then leaves once the view model's isNew value arrives. The view binding
 * is created in onCreateView, and onViewCreated then wires the observer and every click listener,
 * so all setup depends on that order. Each password field has a show/hide icon pair that switches
 * the input type and keeps only one icon visible. Both language callbacks end in
 * MainActivity.changeLanguage with this screen's destination id, and handleProgress ties the
 * progress bar to the reset button's state.
 */
package com.app.bambo.ui.reset_password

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
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentResetPasswordBinding
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateTo as navigateToDestination
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick as onBackClickExt
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.welcome.LangSpinnerAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment(),
    LangSpinnerAdapter.Listener , ChooseLanguageDialog.Listener {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentResetPasswordBinding

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun getProgressBar(): ProgressBar {
        return binding.progressBar
    }
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * No skeleton placeholder is supplied for this screen, neither here nor in the recycler
     * variant below.
     */
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? {
        return null
    }

    /**
     * Read from the fragment's navigation arguments; only isFromNewDeal is used, to choose the
     * exit path in navigateTo.
     */
    private val args: ResetPasswordFragmentArgs by navArgs()

    private var chooseLanguageDialog: ChooseLanguageDialog? = null


    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value emitted by isNew runs navigateTo, so the screen leaves as soon as the view
        // model reports a result.
        observe(viewModel.isNew, ::navigateTo)
        initLangValue()
        onBackClick()
        onLanguageClick()
        onResetClick()
        /// Edit Password Show/Hide
        onShowPasswordClick()
        onHidePasswordClick()
        // Re-Password Show/Hide
        onShowRePasswordClick()
        onHideRePasswordClick()
    }

    private fun onHidePasswordClick(){
        binding.apply {
            hidePassword.setOnClickListener {
                // A text password masks the characters again.
                password.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Changing the input type can move the cursor, so it is put back at the end of the
                // current text.
                password.setSelection(password.text.toString().length)
                // The tapped icon hides itself and its counterpart appears, so exactly one toggle
                // is shown per field.
                it.toGone()
                showPassword.toVisible()
                // Re-applies the style because switching between password variations can change
                // the field's typeface.
                password.setTextAppearance(R.style.editTextTextStyle2)
            }
        }
    }

    private fun onShowPasswordClick(){
        binding.apply {
            showPassword.setOnClickListener {
                // A visible password shows the characters as plain text.
                password.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                password.setSelection(password.text.toString().length)
                it.toGone()
                hidePassword.toVisible()
                password.setTextAppearance(R.style.editTextTextStyle2)
            }
        }
    }

    private fun onHideRePasswordClick(){
        binding.apply {
            hideRePassword.setOnClickListener {
                rePassword.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                rePassword.setSelection(rePassword.text.toString().length)
                it.toGone()
                showRePassword.toVisible()
                rePassword.setTextAppearance(R.style.editTextTextStyle2)
            }
        }
    }

    private fun onShowRePasswordClick(){
        binding.apply {
            showRePassword.setOnClickListener {
                rePassword.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                rePassword.setSelection(rePassword.text.toString().length)
                it.toGone()
                hideRePassword.toVisible()
                rePassword.setTextAppearance(R.style.editTextTextStyle2)
            }
        }
    }

    /**
     * Coming from a new deal pops five destinations instead of following an action. Otherwise
     * isNew true goes to the complete-profile screen and false goes to home.
     */
    private fun navigateTo(isNew: Boolean) {
        if (args.isFromNewDeal) {
            repeat(5) {
                navigateUp()
            }
        } else {
            val actionId = if (isNew) R.id.action_resetPasswordFragment_to_completeProfileFragment
            else R.id.action_resetPasswordFragment_to_homeFragment
            navigateToDestination(actionId)
        }
    }

    private fun onResetClick() {
        binding.reset.setOnClickListener {
            // Closes the keyboard before the request so it does not cover the progress state; both
            // fields are sent exactly as typed.
            it.hideKeyboard()
            viewModel.resetPassword(
                binding.password.text.toString(),
                binding.rePassword.text.toString()
            )
        }
    }

    /**
     * Called by the language dialog, whose value is passed on unchanged as the language to apply.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(
            lang,
            R.id.resetPasswordFragment
        )
    }

    private fun onLanguageClick() {
        binding.changeLangLayout.root.setOnClickListener { showChooseLanguage() }
    }

    private fun showChooseLanguage() {
        // A new dialog is built on every tap and the latest one is kept in the field; it is shown
        // on the activity's fragment manager.
        chooseLanguageDialog = ChooseLanguageDialog(this)
        chooseLanguageDialog?.show(requireActivity().supportFragmentManager, "SendOfferDialog")
    }

    override fun onLangSelected(lang: String) {
        // Maps the spinner's display text to a code: a match with the English string gives "en",
        // and any other text, including an empty one, gives "ar".
        val languageCode = if (lang == getString(R.string.english)){
            "en"
        }else{
            "ar"
        }
        (requireActivity() as MainActivity).changeLanguage(languageCode, R.id.resetPasswordFragment)
    }

    private fun initLangValue() = with(binding.changeLangLayout) {
        val currentLang = preferencesManager.currentLanguage
        // Any stored value other than "en", including null, shows the Arabic icon.
        if (currentLang == "en") {
            image.setImageResource(R.drawable.ic_english_lang)
        } else {
            image.setImageResource(R.drawable.ic_arabic_lang)
        }
    }



    /**
     * While loading, for example with show true, the bar appears, the button text is cleared and
     * the button is disabled, so the request cannot be sent again until show is false.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.reset.text = if (show) "" else getString(R.string.reset)
        binding.reset.isEnabled = !show
    }
    override fun refresh() {

    }
    private fun onBackClick() {
        // The back view only navigates up one destination, unlike the five-step pop in navigateTo.
        onBackClickExt({ navigateUp() }, binding.back)
    }
}
