/*
 * Builds the NavDirections for leaving the my-deals screen. Each companion factory wraps its
 * arguments in a private data class whose actionId names the navigation action and whose arguments
 * getter packs a fresh Bundle on every read. The Bundle keys are the argument names the
 * destinations read back, so renaming one on either side breaks the hand-off.
 */
package com.app.bambo.ui.my_deals

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.bambo.R
import com.app.bambo.api.model.Deal

/**
 * Selling deals open their chats list, buying deals the one chat with the seller.
 */
class MyDealsFragmentDirections private constructor() {
    private data class ActionMyDealsFragmentToDealChatsFragment(
        val deal: Deal,
        val isSeller: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_myDealsFragment_to_dealChatsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("deal", this.deal)
                result.putBoolean("isSeller", this.isSeller)
                return result
            }
    }

    /**
     * Every field has a default, so a caller can pass only the ids it knows; an omitted id arrives
     * as -1 and an omitted price as a single space.
     */
    private data class ActionMyDealsFragmentToChatMessagesFragment(
        val dealId: Int = -1,
        val chatId: Int = -1,
        val offerPrice: String = " ",
        val offerId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_myDealsFragment_to_chatMessagesFragment

        override val arguments: Bundle
            get() {
                // A new Bundle per read, so a caller that changes the returned Bundle does not
                // affect later navigations.
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putInt("chatId", this.chatId)
                result.putString("offerPrice", this.offerPrice)
                result.putInt("offerId", this.offerId)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private data classes
         * behind it.
         */
        fun actionMyDealsFragmentToDealChatsFragment(deal: Deal, isSeller: Boolean): NavDirections =
            ActionMyDealsFragmentToDealChatsFragment(deal, isSeller)

        fun actionMyDealsFragmentToChatMessagesFragment(
            dealId: Int = -1,
            chatId: Int = -1,
            offerPrice: String = " ",
            offerId: Int = -1
        ): NavDirections = ActionMyDealsFragmentToChatMessagesFragment(dealId, chatId, offerPrice, offerId)
    }
}
