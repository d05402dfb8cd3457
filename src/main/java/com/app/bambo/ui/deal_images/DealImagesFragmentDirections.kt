/*
 * Offers this screen's navigation actions by delegating to MainGraphDirections; the private
 * constructor leaves the companion functions as the only way in.
 */
package com.app.bambo.ui.deal_images

import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.api.model.Category

class DealImagesFragmentDirections private constructor() {
    companion object {
        public fun actionToUserBlockedFragment(): NavDirections =
                MainGraphDirections.actionToUserBlockedFragment()

        /**
         * Omitted arguments fall back to zero coordinates and city id, a single-space city name
         * and no category.
         */
        public fun actionToNewDealFragment(
            lat: Float = 0F,
            lng: Float = 0F,
            cityId: Int = 0,
            cityName: String = " ",
            category: Category? = null
        ): NavDirections = MainGraphDirections.actionToNewDealFragment(
                lat,
                lng,
                cityId,
                cityName,
                category
            )
    }
}
