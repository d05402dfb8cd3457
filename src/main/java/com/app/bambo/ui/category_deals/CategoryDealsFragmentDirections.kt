/*
 * Builds NavDirections for the two moves out of the category deals screen. Each public factory
 * wraps its arguments in a private data class whose arguments getter writes every field to a new
 * Bundle. Navigation reads actionId to pick the graph action.
 */
package com.app.bambo.ui.category_deals

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal

/**
 * Actions out of the category deals screen; the defaults mean "not given" as in the other
 * Directions of the graph.
 */
class CategoryDealsFragmentDirections private constructor() {
    private data class ActionCategoryDealsFragmentToNewDealFragment(
        val lat: Float = 0.0F,
        val lng: Float = 0.0F,
        val cityId: Int = 0,
        val cityName: String = " ",
        val category: Category? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryDealsFragment_to_newDealFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every key is written even at its default, so the new deal screen always finds
                // lat, lng, cityId, cityName and category. A null category is stored as a null
                // value under its key.
                result.putFloat("lat", this.lat)
                result.putFloat("lng", this.lng)
                result.putInt("cityId", this.cityId)
                result.putString("cityName", this.cityName)
                result.putParcelable("category", this.category)
                return result
            }
    }

    private data class ActionCategoryDealsFragmentToDealDetailesFragment(
        val dealId: Int = -1,
        val isFirstTime: Boolean = false,
        val deal: Deal? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryDealsFragment_to_dealDetailesFragment

        override val arguments: Bundle
            get() {
                // For actionCategoryDealsFragmentToDealDetailesFragment(deal = d), the bundle
                // holds dealId -1, isFirstTime false and deal d.
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putBoolean("isFirstTime", this.isFirstTime)
                result.putParcelable("deal", this.deal)
                return result
            }
    }

    companion object {
        /**
         * With default values, callers can name only what they have, for example just the
         * category.
         */
        fun actionCategoryDealsFragmentToNewDealFragment(
            lat: Float = 0.0F,
            lng: Float = 0.0F,
            cityId: Int = 0,
            cityName: String = " ",
            category: Category? = null
        ): NavDirections = ActionCategoryDealsFragmentToNewDealFragment(lat, lng, cityId, cityName, category)

        fun actionCategoryDealsFragmentToDealDetailesFragment(
            dealId: Int = -1,
            isFirstTime: Boolean = false,
            deal: Deal? = null
        ): NavDirections = ActionCategoryDealsFragmentToDealDetailesFragment(dealId, isFirstTime, deal)
    }
}
