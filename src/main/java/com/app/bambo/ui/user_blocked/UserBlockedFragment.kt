/*
 * Shows the blocked-user screen, putting the stored user name into a string resource. Once the
 * view exists, onViewCreated hides the bottom bar, wires the contact button, fills the label and
 * sets what back does. Both initUi and onContactUsClick read binding, so they must run after
 * onCreateView.
 */
package com.app.bambo.ui.user_blocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bambo.R
import com.app.bambo.databinding.FragmentUserBlockedBinding
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.onBackClick
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserBlockedFragment : Hilt_UserBlockedFragment() {

    private lateinit var binding: FragmentUserBlockedBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserBlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        onContactUsClick()
        initUi()
        // The callback given to onBackClick finishes the host activity instead of popping back to
        // a previous fragment.
        onBackClick({ requireActivity().finish() })
    }

    private fun initUi() {
        // preferencesManager is injected by Hilt before the view is created, so it is ready by the
        // time this runs.
        binding.label2.text = getString(R.string.user_block_label, preferencesManager.userName)
    }

    private fun onContactUsClick() {
        binding.contactUs.setOnClickListener{
            navigateTo(R.id.action_userBlockedFragment_to_contactUsFragment)
        }
    }
}
