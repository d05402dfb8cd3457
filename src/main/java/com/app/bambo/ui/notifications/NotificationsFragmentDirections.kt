/*
 * Builds the navigation actions that lead away from the notifications screen, each pairing an
 * action id with the arguments its destination reads. Callers use the companion factory functions,
 * and most of them return a private data class implementing NavDirections. That class's arguments
 * getter packs its fields into a Bundle under fixed key strings. Two factories instead forward to
 * MainGraphDirections, and the private constructor keeps the outer class from being instantiated.
 */
package com.app.bambo.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class NotificationsFragmentDirections private constructor() {
  /**
   * Each field is written into the Bundle under a key equal to its own name, so the receiving
   * screen reads the values back by those exact strings.
   */
  private data class ActionNotificationsFragmentToNotificationDetailsFragment(
    val notificationId: String = " ",
    val photo: String = " ",
    val title: String = " ",
    val body: String = " ",
    val isRead: Boolean = false,
    val fromNotifications: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_notificationDetailsFragment

    /**
     * A new Bundle is built on every read, with isRead and fromNotifications stored as booleans
     * and the rest as strings.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("notificationId", this.notificationId)
      result.putString("photo", this.photo)
      result.putString("title", this.title)
      result.putString("body", this.body)
      result.putBoolean("isRead", this.isRead)
      result.putBoolean("fromNotifications", this.fromNotifications)
      return result
    }
  }

  private data class ActionNotificationsFragmentToDealDetailesFragment(
    val dealId: Int = -1,
    val isFirstTime: Boolean = false,
    val deal: Deal? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_dealDetailesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("dealId", this.dealId)
      result.putBoolean("isFirstTime", this.isFirstTime)
      // The check on Deal's class decides the storage form, using Parcelable if Deal implements it
      // and otherwise Serializable. If Deal implements neither, no "deal" key is written at all,
      // and a null deal is stored as a null value under the key.
      if(Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
        result.putParcelable("deal", this.deal as Parcelable?)
      } else if(Serializable::class.java.isAssignableFrom(Deal::class.java)) {
        result.putSerializable("deal", this.deal as Serializable?)
      }
      return result
    }
  }

  /**
   * Unset ids default to -1 and are still written as ints, so the destination receives -1 rather
   * than finding the key absent.
   */
  private data class ActionNotificationsFragmentToChatMessagesFragment(
    val dealId: Int = -1,
    val chatId: Int = -1,
    val offerPrice: String = " ",
    val offerId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_chatMessagesFragment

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
     * Every parameter has a default, so callers pass only what they know, and the NavDirections
     * return type keeps the private class hidden.
     */
    fun actionNotificationsFragmentToNotificationDetailsFragment(
      notificationId: String = " ",
      photo: String = " ",
      title: String = " ",
      body: String = " ",
      isRead: Boolean = false,
      fromNotifications: Boolean = false
    ): NavDirections = ActionNotificationsFragmentToNotificationDetailsFragment(
        notificationId,
        photo, title, body, isRead, fromNotifications)

    fun actionNotificationsFragmentToDealDetailesFragment(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null
    ): NavDirections = ActionNotificationsFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

    fun actionNotificationsFragmentToChatMessagesFragment(
      dealId: Int = -1,
      chatId: Int = -1,
      offerPrice: String = " ",
      offerId: Int = -1
    ): NavDirections = ActionNotificationsFragmentToChatMessagesFragment(
        dealId,
        chatId, offerPrice, offerId)

    /**
     * Forwards to MainGraphDirections, so both the action id and the arguments come from there.
     */
    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * Forwards unchanged, with lat and lng defaulting to 0.0f and cityId to 0.
     */
    fun actionToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
