/*
 * Lists the navigation actions reachable from the location screen, each forwarding to the matching
 * action in MainGraphDirections. The new-deal defaults are zero coordinates, a zero city id, a
 * single-space city name and no category.
 */
package com.app.bambo.ui.select_user_location

import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.api.model.Category

class SelectUserLocationFragmentDirections private constructor() {
    companion object {
        fun actionToUserBlockedFragment(): NavDirections =
            MainGraphDirections.actionToUserBlockedFragment()

      fun actionToNewDealFragment(lat: Float = 0f, lng: Float = 0f, cityId: Int = 0, cityName: String = " ", category: Category? = null): NavDirections =
            MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName, category)
    }
}
