/*
 * Builds NavDirections for moves away from the blocked-user screen. The contact action carries no
 * arguments, and the two global actions pass straight to MainGraphDirections with the same
 * defaults, such as zero coordinates and a null category.
 */
package com.app.bambo.ui.user_blocked

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class UserBlockedFragmentDirections private constructor() {
  companion object {
    fun actionUserBlockedFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userBlockedFragment_to_contactUsFragment)

    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    fun actionToNewDealFragment(
      lat: Float = 0f,
      lng: Float = 0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
