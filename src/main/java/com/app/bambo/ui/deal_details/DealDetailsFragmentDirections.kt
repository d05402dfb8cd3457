/*
 * Builds the navigation requests that lead away from the deal details screen, each one as a
 * NavDirections object pairing an action id with a Bundle of arguments. Each private data class
 * holds one action's values and rebuilds its Bundle on every read of arguments, writing each value
 * under a fixed string key. The companion factories are the only way to get these objects, and
 * they return them typed as NavDirections so callers never see the concrete classes. The last two
 * factories forward to MainGraphDirections rather than to a class in this file.
 */
package com.app.bambo.ui.deal_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.Photo
import com.app.bambo.api.model.User
import java.io.Serializable

/**
 * The private constructor allows no instances, so the companion functions are the only entry
 * point.
 */
class DealDetailsFragmentDirections private constructor() {
    /**
     * Holds the User to open on the profile screen; as a data class, two instances with equal
     * users compare equal.
     */
    private data class ActionDealDetailesFragmentToProfileFragment(val user: User) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_to_profileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared User class, not the runtime object, so the same
                // branch is taken on every read; Parcelable wins if both apply, and the getter
                // throws if neither does.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("user", this.user as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("user", this.user as Serializable)
                } else {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries only the deal id, written under "dealId".
     */
    private data class ActionDealDetailesFragmentToRelatedDealsFragment(val dealId: Int) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_to_relatedDealsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                return result
            }
    }

    /**
     * Defaults are -1 for both ids and a single space for the query, and all three are always
     * written, so the receiving side always finds every key.
     */
    private data class ActionDealDetailesFragmentToHomeFragment(
        val query: String = " ",
        val chatId: Int = -1,
        val dealId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_to_homeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // With only query "shoes" given, the Bundle holds query "shoes", chatId -1 and
                // dealId -1.
                result.putString("query", this.query)
                result.putInt("chatId", this.chatId)
                result.putInt("dealId", this.dealId)
                return result
            }
    }

    /**
     * Stores the photos array under "photos" after casting it to Array<Parcelable>.
     */
    private data class ActionDealDetailesFragmentToDealImagesFragment(val photos: Array<Photo>) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_to_dealImagesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("photos", this.photos as Array<Parcelable>)
                return result
            }
    }

    /**
     * Wraps the Deal whose location is shown, stored under "deal" by the same
     * Parcelable-then-Serializable rule as the user action.
     */
    private data class ActionDealDetailesFragmentToDealLocationFragment(val deal: Deal) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_to_dealLocationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putParcelable("deal", this.deal as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable)
                } else {
                    throw UnsupportedOperationException(Deal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * All four values are always written, so calling the factory with only dealId 7 yields dealId
     * 7, chatId -1, offerPrice " " and offerId -1.
     */
    private data class ActionDealDetailesFragmentToChatMessagesFragment(
        val dealId: Int = -1,
        val chatId: Int = -1,
        val offerPrice: String = " ",
        val offerId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_to_chatMessagesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putInt("chatId", this.chatId)
                result.putString("offerPrice", this.offerPrice)
                result.putInt("offerId", this.offerId)
                return result
            }
    }

    /**
     * Action back to this same screen; deal may be null.
     */
    private data class ActionDealDetailesFragmentSelf(
        val dealId: Int = -1,
        val isFirstTime: Boolean = false,
        val deal: Deal? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putBoolean("isFirstTime", this.isFirstTime)
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    // The nullable cast lets a null deal be stored as a null value under "deal".
                    result.putParcelable("deal", this.deal as Parcelable?)
                } else if (java.io.Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable?)
                }
                return result
            }
    }

    /**
     * Carries the id of the deal to edit under "dealId".
     */
    private data class ActionDealDetailesFragmentToUpdateDealFragment(val dealId: Int) : NavDirections {
        override val actionId: Int = R.id.action_dealDetailesFragment_to_updateDealFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                return result
            }
    }

    /**
     * Each factory returns a new instance; the data classes give value equality, so two calls with
     * the same arguments yield equal directions.
     */
    companion object {
        fun actionDealDetailesFragmentToProfileFragment(user: User): NavDirections =
            ActionDealDetailesFragmentToProfileFragment(user)

        fun actionDealDetailesFragmentToRelatedDealsFragment(dealId: Int): NavDirections =
            ActionDealDetailesFragmentToRelatedDealsFragment(dealId)

        /**
         * Defaults mirror those of the data class, so leaving an argument out here gives the same
         * Bundle value as leaving it out there.
         */
        fun actionDealDetailesFragmentToHomeFragment(
            query: String = " ",
            chatId: Int = -1,
                dealId: Int = -1
        ): NavDirections = ActionDealDetailesFragmentToHomeFragment(query, chatId, dealId)

        fun actionDealDetailesFragmentToDealImagesFragment(photos: Array<Photo>): NavDirections =
            ActionDealDetailesFragmentToDealImagesFragment(photos)

        fun actionDealDetailesFragmentToDealLocationFragment(deal: Deal): NavDirections =
            ActionDealDetailesFragmentToDealLocationFragment(deal)

        fun actionDealDetailesFragmentToChatMessagesFragment(
            dealId: Int = -1,
            chatId: Int = -1,
            offerPrice: String = " ",
            offerId: Int = -1,
        ): NavDirections = ActionDealDetailesFragmentToChatMessagesFragment(dealId, chatId, offerPrice, offerId)

        fun actionDealDetailesFragmentSelf(dealId: Int = -1, isFirstTime: Boolean = false, deal: Deal? = null): NavDirections =
            ActionDealDetailesFragmentSelf(dealId, isFirstTime, deal)

        fun actionDealDetailesFragmentToUpdateDealFragment(dealId: Int): NavDirections =
            ActionDealDetailesFragmentToUpdateDealFragment(dealId)

        /**
         * Takes no arguments and returns whatever MainGraphDirections builds for this action.
         */
        fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.actionToUserBlockedFragment()

        /**
         * Coordinates default to 0.0f, cityId to 0, cityName to a single space and category to
         * null; all are passed on unchanged.
         */
        fun actionToNewDealFragment(
            lat: Float = 0.0f,
            lng: Float = 0.0f,
            cityId: Int = 0,
            cityName: String = " ",
            category: Category? = null
        ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName, category)
    }
}
