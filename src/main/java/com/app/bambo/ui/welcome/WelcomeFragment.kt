/*
 * Shows the welcome screen: it hides the bottom bar, shows the flag icon for the stored language,
 * and wires up the start button and the language area. Tapping the language area opens
 * ChooseLanguageDialog with this fragment as its listener. The chosen code comes back through
 * onLanguageSelected and goes to MainActivity.changeLanguage together with this screen's
 * destination id. The start button picks its route from the stored country: with none saved it
 * goes to country selection, otherwise to the login home.
 */
package com.app.bambo.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.R
import com.app.bambo.databinding.FragmentWelcomeBinding
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.navigateTo
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.choose_language.ChooseLanguageDialog
import com.app.bambo.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() ,LangSpinnerAdapter.Listener,
    ChooseLanguageDialog.Listener{


    @Inject
    lateinit var preferencesManager: PreferencesManager
    private var chooseLanguageDialog: ChooseLanguageDialog? = null
    private lateinit var langSpinnerAdapter: LangSpinnerAdapter

    private lateinit var binding: FragmentWelcomeBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * initLangValue and the click setups all read binding, so they depend on onCreateView having
     * run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        initLangValue()
        onStartClick()
        onLanguageClick()
    }

    private fun onLanguageClick() = binding.changeLangLayout.root.setOnClickListener {
        showChooseLanguage()
    }
    private fun showChooseLanguage() {
        chooseLanguageDialog = ChooseLanguageDialog(this)
        chooseLanguageDialog?.show(requireActivity().supportFragmentManager, "SendOfferDialog")
    }

    /**
     * Casts the host to MainActivity, so any other host activity throws ClassCastException here.
     */
    override fun onLanguageSelected(lang: String) {
        (requireActivity() as MainActivity).changeLanguage(lang, R.id.welcomeFragment)
    }

    private fun onStartClick() {
        binding.start.setOnClickListener {
            // Only a null country sends the user to country selection; any stored value goes
            // straight to the login home.
            if (preferencesManager.country == null)
                navigateTo(R.id.action_welcomeFragment_to_selectCountryFragment)
            else
                navigateTo(R.id.action_welcomeFragment_to_loginHomeFragment)

        }
    }

    private fun initLangValue() = with(binding.changeLangLayout){
        // Only the exact code "en" gets the English icon; any other stored value shows the Arabic
        // one.
        if (preferencesManager.currentLanguage == "en"){
            image.setImageResource(R.drawable.ic_english_lang)
        }else {
            image.setImageResource(R.drawable.ic_arabic_lang)
        }
    }

    private fun initLangSpinnerAdapter() {
        langSpinnerAdapter = LangSpinnerAdapter(binding.changeLangLayout.langSpinner, this)
        langSpinnerAdapter.setItems(listOf(getString(R.string.english) , getString(R.string.arabic)))
        this.binding.changeLangLayout.langSpinner.getSpinnerRecyclerView().layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.changeLangLayout.langSpinner.setSpinnerAdapter(langSpinnerAdapter)
    }
    override fun onLangSelected(lang: String) {
        val toLang:String = if (lang == getString(R.string.english)) "en"
        else "ar"
        (requireActivity() as MainActivity).changeLanguage(toLang, R.id.welcomeFragment)
    }
}
