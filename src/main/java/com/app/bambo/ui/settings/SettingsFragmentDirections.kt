package com.app.bambo.ui.settings

import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.api.model.Category

/**
 * Holds no state. Each action forwards to the matching global action in MainGraphDirections.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * @param lat Latitude
     * @param lng Longitude
     * @param cityId City ID
     * @param cityName City name
     * @param category Category object
     */
    public fun actionToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(
      lat, lng, cityId, cityName, category
    )
  }
}
