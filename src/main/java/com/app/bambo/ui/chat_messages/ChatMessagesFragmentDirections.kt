/*
 * Builds the NavDirections objects for each destination reachable from the chat messages screen.
 * Each private data class pairs one fixed action id with an arguments Bundle that is built anew
 * every time it is read. The companion factories are the only way to obtain these objects and
 * return them typed only as NavDirections. Object arguments are stored as Parcelable or
 * Serializable, depending on which interface their class implements at run time. The last two
 * factories forward to MainGraphDirections.
 */
package com.app.bambo.ui.chat_messages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.User
import java.io.Serializable

class ChatMessagesFragmentDirections private constructor() {
    private data class ActionChatMessagesFragmentToProfileFragment(
        val user: User
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_chatMessagesFragment_to_profileFragment
        /**
         * Parcelable is checked first, so a User implementing both interfaces is stored as
         * Parcelable. If User implements neither, the exception is raised when arguments is read,
         * not when the object is built.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("user", this.user as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("user", this.user as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionChatMessagesFragmentToNotificationImageFragment(
        val image: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_chatMessagesFragment_to_notificationImageFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("image", this.image)
                return result
            }
    }

    /**
     * Every argument has a default, so this action can be built with no arguments at all.
     */
    private data class ActionChatMessagesFragmentToDealDetailesFragment(
        val dealId: Int = -1,
        val isFirstTime: Boolean = false,
        val deal: Deal? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_chatMessagesFragment_to_dealDetailesFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putBoolean("isFirstTime", this.isFirstTime)
                // A null deal is still put under the "deal" key, as null. If Deal implements
                // neither interface, the key is left out of the Bundle rather than causing a
                // throw.
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putParcelable("deal", this.deal as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable?)
                }
                return result
            }
    }

    private data class ActionChatMessagesFragmentToUpdateDealFragment(
        val dealId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_chatMessagesFragment_to_updateDealFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                return result
            }
    }

    companion object {
        fun actionChatMessagesFragmentToProfileFragment(user: User): NavDirections =
                ActionChatMessagesFragmentToProfileFragment(user)

        fun actionChatMessagesFragmentToNotificationImageFragment(image: String): NavDirections =
                ActionChatMessagesFragmentToNotificationImageFragment(image)

        /**
         * The defaults match those of the data class, so calling this with no arguments gives
         * dealId -1, isFirstTime false and no deal.
         */
        fun actionChatMessagesFragmentToDealDetailesFragment(
            dealId: Int = -1,
            isFirstTime: Boolean = false,
            deal: Deal? = null
        ): NavDirections = ActionChatMessagesFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

        fun actionChatMessagesFragmentToUpdateDealFragment(dealId: Int): NavDirections =
                ActionChatMessagesFragmentToUpdateDealFragment(dealId)

        /**
         * The action id and arguments come from MainGraphDirections, not from a class in this
         * file.
         */
        fun actionToUserBlockedFragment(): NavDirections =
            MainGraphDirections.actionToUserBlockedFragment()

        /**
         * Every argument is passed through unchanged. With no arguments, the call sends 0.0F
         * coordinates, cityId 0, a single-space cityName and a null category.
         */
        fun actionToNewDealFragment(
            lat: Float = 0.0F,
            lng: Float = 0.0F,
            cityId: Int = 0,
            cityName: String = " ",
            category: Category? = null
        ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
                category)
    }
}
