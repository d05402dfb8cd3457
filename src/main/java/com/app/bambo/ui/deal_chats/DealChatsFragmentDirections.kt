/*
 * Builds the navigation actions offered from the deal-chats screen. The chat-messages action is a
 * private NavDirections whose arguments getter packs its four values into a fresh Bundle on each
 * access; the blocked-user and new-deal actions are delegated to MainGraphDirections. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.app.bambo.ui.deal_chats

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class DealChatsFragmentDirections private constructor() {
    /**
     * With no arguments the bundle holds dealId=-1, chatId=-1, offerPrice as a single space and
     * offerId=-1, the values that stand for an unset field.
     */
    private data class ActionDealChatsFragmentToChatMessagesFragment(
            val dealId: Int = -1,
            val chatId: Int = -1,
            val offerPrice: String = " ",
            val offerId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_dealChatsFragment_to_chatMessagesFragment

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

    companion object {
        fun actionDealChatsFragmentToChatMessagesFragment(
                dealId: Int = -1,
                chatId: Int = -1,
                offerPrice: String = " ",
                offerId: Int = -1
        ): NavDirections = ActionDealChatsFragmentToChatMessagesFragment(dealId, chatId, offerPrice, offerId)

        /**
         * Takes no arguments, so the returned action carries whatever MainGraphDirections defines
         * for it.
         */
        fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.actionToUserBlockedFragment()

        /**
         * Every parameter is forwarded in order; defaults are 0 coordinates, city 0, a
         * single-space name and a null category.
         */
        fun actionToNewDealFragment(
                lat: Float = 0.0F,
                lng: Float = 0.0F,
                cityId: Int = 0,
                cityName: String = " ",
                category: Category? = null
        ): NavDirections = MainGraphDirections.actionToNewDealFragment(
                lat, lng, cityId, cityName,
        	category)
    }
}
