/*
 * Builds the NavDirections that lead away from the deal location screen. One local action carries
 * coordinates, city and an optional category to the new-deal screen. Two other factories hand off
 * to MainGraphDirections for the blocked-user and new-deal global actions. The private constructor
 * leaves the companion factories as the only entry points.
 */
package com.app.bambo.ui.new_deal_location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import java.io.Serializable

class NewDealLocationFragmentDirections private constructor() {
    /**
     * Omitted values default to zero coordinates, city id 0 and a cityName of one space, not an
     * empty string.
     */
    private data class ActionNewDealLocationFragmentToNewDealFragment(
        val lat: Float = 0F,
        val lng: Float = 0F,
        val cityId: Int = 0,
        val cityName: String = " ",
        val category: Category? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_newDealLocationFragment_to_newDealFragment

        /**
         * Because arguments is a getter, each read builds a fresh Bundle from the current fields.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putFloat("lat", this.lat)
            result.putFloat("lng", this.lng)
            result.putInt("cityId", this.cityId)
            result.putString("cityName", this.cityName)
            // Category is stored as a Parcelable if its class implements Parcelable, otherwise as
            // a Serializable. If it implements neither, the category key is left out of the
            // Bundle.
            if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                result.putParcelable("category", this.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                result.putSerializable("category", this.category as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionNewDealLocationFragmentToNewDealFragment(
            lat: Float = 0F,
            lng: Float = 0F,
            cityId: Int = 0,
            cityName: String = " ",
            category: Category? = null
        ): NavDirections = 
            ActionNewDealLocationFragmentToNewDealFragment(lat, lng, cityId, cityName, category)

        fun actionToUserBlockedFragment(): NavDirections =
            MainGraphDirections.actionToUserBlockedFragment()

        /**
         * Takes the same parameters as the local action but goes through the main graph's global
         * action, so its action id comes from MainGraphDirections.
         */
        fun actionToNewDealFragment(
            lat: Float = 0F,
            lng: Float = 0F,
            cityId: Int = 0,
            cityName: String = " ",
            category: Category? = null
        ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId,
                cityName, category)
    }
}
