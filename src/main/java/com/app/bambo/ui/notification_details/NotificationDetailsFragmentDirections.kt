/*
 * Builds the NavDirections that the notification details screen hands to a NavController. Two
 * targets are action-only with no arguments, the image screen carries its image string in a
 * Bundle, and two global actions are forwarded to MainGraphDirections. The private constructor
 * leaves the companion functions as the only way to get directions.
 */
package com.app.bambo.ui.notification_details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class NotificationDetailsFragmentDirections private constructor() {
  /**
   * This is the only action here that carries an argument, and being a data class, two instances
   * with the same image compare equal.
   */
  private data class ActionNotificationDetailsFragmentToNotificationImageFragment(
    public val image: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notificationDetailsFragment_to_notificationImageFragment

    /**
     * A new Bundle is built on every read, keyed "image", which is the key
     * NotificationImageFragmentArgs.fromBundle requires, or it throws.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("image", this.image)
      return result
    }
  }

  public companion object {
    public fun actionNotificationDetailesFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationDetailesFragment_to_notificationsFragment)

    public fun actionNotificationDetailesFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationDetailesFragment_to_loginFragment)

    public
        fun actionNotificationDetailsFragmentToNotificationImageFragment(image: String): NavDirections
        = ActionNotificationDetailsFragmentToNotificationImageFragment(image)

    public fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.actionToUserBlockedFragment()

    /**
     * When the caller omits them, the defaults (zero coordinates, city 0, a single-space city
     * name, no category) pass straight through to the global action.
     */
    public fun actionToNewDealFragment(
      lat: Float = 0.0F,
      lng: Float = 0.0F,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
