/*
 * Shows a full-width, title-less dialog anchored to the bottom of the screen, with two switches
 * for deal and promotion push notifications. The switches start from the values stored in
 * PreferencesManager, and each later toggle is reported to the Listener; the dialog itself writes
 * nothing back. The lifecycle runs in this order: onCreate, then onCreateDialog strips the title,
 * then onCreateView inflates the binding and sets gravity, then onViewCreated seeds the switches
 * and wires the listeners, then onStart sizes the window.
 */
package com.app.bambo.ui.settings_dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.app.bambo.databinding.DialogSettingsBinding
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The listener comes in through the constructor, so it is not saved in arguments; a dialog the
 * system re-creates after a rotation or process death has no listener, so it closes (see onCreate).
 */
@AndroidEntryPoint
class SettingsDialog(private val listener: Listener) : Hilt_SettingsDialog() {

    /** For the framework, which re-creates the dialog this way; see [onCreate]. */
    constructor() : this(object : Listener {
        // These no-op callbacks drop any toggle in a framework-created dialog, which onCreate
        // closes right away anyway.
        override fun onDealPushNotificationChange(isChecked: Boolean) {}
        override fun onPromotionPushNotificationChange(isChecked: Boolean) {}
    })

    interface Listener {
        fun onDealPushNotificationChange(isChecked: Boolean)
        fun onPromotionPushNotificationChange(isChecked: Boolean)
    }

    companion object {
        const val TAG = "SettingsDialog"
    }

    //binding
    private lateinit var binding: DialogSettingsBinding

    //injection
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Re-created after a rotation or process death, the dialog has lost what its constructor was
     * given, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on the first show and non-null only when the system
        // re-creates the fragment.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requestFeature must run before the window gets its content view, which is why it sits
        // here rather than in onCreateView or later.
        return super.onCreateDialog(savedInstanceState)
            .apply {  window!!.requestFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width
            // while growing only as tall as the layout.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // The transparent window background leaves only the layout's own background visible
            // around the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogSettingsBinding.inflate(inflater, container, false)

        // BOTTOM gravity pins the window to the lower edge instead of the default centre.
        dialog?.window?.setGravity(Gravity.BOTTOM)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init switches and listeners
        initPushNotificationsSwitch()
        // The listeners are attached only after initPushNotificationsSwitch has set isChecked, so
        // seeding the stored values does not fire them; swapping the order would report the stored
        // state as a user change.
        onDealPushNotificationsSwitchChange()
        onPromotionPushNotificationsSwitchChange()
        onCancelClick()

    }

    private fun onDealPushNotificationsSwitchChange() {
        // Each checked-state change passes the new state straight through, so toggling on and then
        // off sends true and then false.
        binding.dealPushNotificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener.onDealPushNotificationChange(isChecked)
        }
    }

    private fun onPromotionPushNotificationsSwitchChange() {
        binding.promotionPushNotificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener.onPromotionPushNotificationChange(isChecked)
        }
    }

    private fun initPushNotificationsSwitch() {
        // A switch shows on only when the stored value equals PushNotifications.ON.value; any
        // other stored value shows it off.
        binding.promotionPushNotificationsSwitch
            .isChecked = preferencesManager.promotionPushNotifications == PushNotifications.ON.value
        binding.dealPushNotificationsSwitch
            .isChecked = preferencesManager.dealPushNotifications == PushNotifications.ON.value
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            // Closing reports nothing extra, because every change was already sent to the listener
            // as it happened.
            dismiss()
        }
    }

}
