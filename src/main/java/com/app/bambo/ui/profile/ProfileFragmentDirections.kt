/*
 * Builds the navigation directions for the actions that leave the profile screen. Actions without
 * arguments return ActionOnlyNavDirections with a fixed action id. The two global actions delegate
 * to MainGraphDirections. The deal-details and chat-messages actions wrap their arguments in
 * private data classes, which build a Bundle only when the navigation component reads `arguments`.
 * Because the constructor is private, callers use only the companion factory functions.
 */
package com.app.bambo.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToEditProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment)

        /**
         * Each parameter has a default (dealId -1, isFirstTime false, deal null), so a caller can
         * pass only the values it has, for example
         * actionProfileFragmentToDealDetailesFragment(dealId = 7).
         */
        fun actionProfileFragmentToDealDetailesFragment(
            dealId: Int = -1,
            isFirstTime: Boolean = false,
            deal: Deal? = null
        ): NavDirections =
            ActionProfileFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

        /**
         * The default offerPrice is a single space rather than an empty string, and that space is
         * put into the Bundle unchanged.
         */
        fun actionProfileFragmentToChatMessagesFragment(
            dealId: Int = -1,
            chatId: Int = -1,
            offerPrice: String = " ",
            offerId: Int = -1
        ): NavDirections =
            ActionProfileFragmentToChatMessagesFragment(
                dealId, chatId, offerPrice,
                offerId
            )

        fun actionProfileFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_loginFragment)

        fun actionProfileFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment)

        fun actionToUserBlockedFragment(): NavDirections =
            MainGraphDirections.actionToUserBlockedFragment()

        /**
         * The defaults (zero coordinates, city 0, a single-space name, no category) are forwarded
         * as they are to the global new-deal action.
         */
        fun actionToNewDealFragment(
            lat: Float = 0.0f,
            lng: Float = 0.0f,
            cityId: Int = 0,
            cityName: String = " ",
            category: Category? = null
        ): NavDirections =
            MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName, category)
    }

    /**
     * As a data class, two directions with the same dealId, isFirstTime and deal compare equal.
     */
    private data class ActionProfileFragmentToDealDetailesFragment(
        val dealId: Int = -1,
        val isFirstTime: Boolean = false,
        val deal: Deal? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profileFragment_to_dealDetailesFragment

        override val arguments: Bundle
            get() {
                // Each read of `arguments` builds a new Bundle from the current field values.
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putBoolean("isFirstTime", this.isFirstTime)
                // The way deal is stored depends on which interface Deal's class implements,
                // checked at run time: Parcelable is tried first, then Serializable. If Deal
                // implements neither, the "deal" key is left out of the Bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putParcelable("deal", this.deal as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable?)
                }
                return result
            }
    }

    private data class ActionProfileFragmentToChatMessagesFragment(
        val dealId: Int = -1,
        val chatId: Int = -1,
        val offerPrice: String = " ",
        val offerId: Int = -1
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profileFragment_to_chatMessagesFragment

        override val arguments: Bundle
            get() {
                // All four values are always written, so a destination reading these keys gets the
                // -1 or single-space defaults when the caller passed nothing.
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putInt("chatId", this.chatId)
                result.putString("offerPrice", this.offerPrice)
                result.putInt("offerId", this.offerId)
                return result
            }
    }
}
