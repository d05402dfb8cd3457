/*
 * Exposes only the two main-graph global actions from the image screen, forwarding each call with
 * its defaults to MainGraphDirections. The private constructor leaves the companion as the only
 * entry point.
 */
package com.app.bambo.ui.notification_image

import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.api.model.Category

class NotificationImageFragmentDirections private constructor() {
  public companion object {
    public fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.actionToUserBlockedFragment()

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
