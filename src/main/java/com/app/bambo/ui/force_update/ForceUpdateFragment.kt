/*
 * onViewCreated hides the bottom bar, reads RemoteConfigUtils.getVersionData() once, and fills the
 * title, description and button from it. The screen sets up no navigation of its own: the button
 * leads to the store and back finishes the activity.
 */
package com.app.bambo.ui.force_update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bambo.R
import com.app.bambo.databinding.FragmentForceUpdateBinding
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.onBackClick
import com.app.bambo.ui.MyApplication
import com.app.bambo.utils.RemoteConfigUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start screen while Remote Config's android_version is above this build: it shows the update
 * text in the app language and sends the user to the store; back leaves the app.
 */
@AndroidEntryPoint
class ForceUpdateFragment : Hilt_ForceUpdateFragment() {

    private lateinit var binding: FragmentForceUpdateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        val data = RemoteConfigUtils.getVersionData()
        // Only the exact code "en" picks the English fields, and any other language uses the
        // Arabic ones.
        val isEnglish = MyApplication.preferencesManager.currentLanguage == "en"
        // A null text shows as empty.
        binding.title.text = (if (isEnglish) data.title else data.titleAr).orEmpty()
        binding.description.text = (if (isEnglish) data.description else data.descriptionAr).orEmpty()
        // Only null falls back to R.string.update, so an empty string from Remote Config leaves
        // the button blank.
        binding.update.text = (if (isEnglish) data.buttonText else data.buttonTextAr)
            ?: getString(R.string.update)
        binding.update.setOnClickListener { openStore() }
        // Back finishes the activity instead of going to another screen.
        onBackClick({ requireActivity().finish() })
    }

    private fun openStore() {
        val id = requireContext().packageName
        try {
            // Tries a store app through the market: scheme first. When no activity handles that,
            // ActivityNotFoundException sends the same package id to the web page instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            val web = "https://play.google.com/store/apps/details?id=$id"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
        }
    }
}
