/*
 * Shows a settings screen with promotion and deal push-notification switches, seeded from
 * PreferencesManager, that forward each toggle to SettingsViewModel. onCreateView inflates the
 * binding that later accessors such as getProgressBar read, so they are valid only after it.
 * onViewCreated sets the switch states before attaching listeners, so seeding sends no request.
 * The back arrow hides the keyboard, then navigates up.
 */
package com.app.bambo.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentSettingsBinding
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.onBackClick
import com.app.bambo.managers.PreferencesManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private lateinit var binding: FragmentSettingsBinding

    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun refresh() {

    }

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    /**
     * Reads the lateinit binding, so calling it before onCreateView throws.
     */
    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()

        // Must stay before the two listener setups; otherwise setting isChecked would fire a
        // listener and send the stored value back to the server.
        initPushNotificationsSwitch()
        onPromotionPushNotificationsSwitchChange()
        onDealPushNotificationsSwitchChange()

        onBackClick({ binding.root.hideKeyboard(); navigateUp() }, binding.backArrow)
    }

    private fun onDealPushNotificationsSwitchChange() {
        // Only deal is passed, so promotion stays null and its stored preference is untouched;
        // checked sends ON.value, unchecked sends OFF.value.
        binding.dealPushNotificationsSwitch.setOnCheckedChangeListener { _, checked -> viewModel.enablePushNotifications(
            deal = when (checked) {
                true -> PushNotifications.ON.value
                else -> PushNotifications.OFF.value
            }
        ) }
    }
    private fun onPromotionPushNotificationsSwitchChange() {
        // Mirror of the deal switch: only promotion is sent and deal stays null.
        binding.promotionPushNotificationsSwitch.setOnCheckedChangeListener { _, checked -> viewModel.enablePushNotifications(
            promotion = when (checked) {
                true -> PushNotifications.ON.value
                else -> PushNotifications.OFF.value
            }
        ) }
    }

    private fun initPushNotificationsSwitch() {
        // A switch shows on only when the stored value equals ON.value; any other stored value
        // shows as off.
        binding.promotionPushNotificationsSwitch.isChecked = preferencesManager.promotionPushNotifications == PushNotifications.ON.value
        binding.dealPushNotificationsSwitch.isChecked = preferencesManager.dealPushNotifications == PushNotifications.ON.value
    }

}
