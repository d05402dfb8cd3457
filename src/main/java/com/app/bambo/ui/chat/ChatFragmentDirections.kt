/*
 * Builds navigation actions for the chat screen. Going to chat messages uses a private
 * NavDirections that packs its four arguments into a new Bundle each time they are read. The
 * blocked-user and new-deal actions come from MainGraphDirections.
 */
package com.app.bambo.ui.chat

import android.os.Bundle

import androidx.navigation.NavDirections

import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class ChatFragmentDirections private constructor() {
  private data class ActionChatFragmentToChatMessagesFragment(
    val dealId: Int = -1,
    val chatId: Int = -1,
    val offerPrice: String = " ",
    val offerId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatFragment_to_chatMessagesFragment

    /**
     * The bundle keys must match the argument names declared on the destination.
     */
    override val arguments: Bundle get() {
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
     * For example, actionChatFragmentToChatMessagesFragment(dealId = 5) gives dealId 5, chatId -1,
     * offerPrice " " and offerId -1.
     */
    fun actionChatFragmentToChatMessagesFragment(
      dealId: Int = -1,
      chatId: Int = -1,
      offerPrice: String = " ",
      offerId: Int = -1
    ): NavDirections = ActionChatFragmentToChatMessagesFragment(dealId, chatId, offerPrice, offerId)

    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * All arguments are passed unchanged to the graph-level new-deal action.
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
