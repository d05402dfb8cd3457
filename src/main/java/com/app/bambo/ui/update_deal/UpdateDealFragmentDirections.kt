/*
 * Builds the navigation actions that lead away from the update-deal screen. Each factory returns a
 * NavDirections whose actionId names the target, and whose arguments Bundle is rebuilt from the
 * stored fields on every read. Two actions belong to this screen, while the user-blocked and
 * new-deal actions are delegated unchanged to MainGraphDirections. Callers see only the companion
 * factories, since the data classes behind them are private.
 */
package com.app.bambo.ui.update_deal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class UpdateDealFragmentDirections private constructor() {
    private data class ActionUpdateDealFragmentToNewDealLocationFragment(
        val lat: String,
        val lng: String,
        val fromNewDeal: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_updateDealFragment_to_newDealLocationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The coordinates travel as strings here, unlike the Float lat and lng that
                // actionToNewDealFragment takes.
                result.putString("lat", this.lat)
                result.putString("lng", this.lng)
                result.putBoolean("fromNewDeal", this.fromNewDeal)
                return result
            }
    }

    /**
     * Every field has a default (dealId -1, isFirstTime false, deal null), so this action can be
     * built with no arguments at all.
     */
    private data class ActionUpdateDealFragmentToDealDetailesFragment(
        val dealId: Int = -1,
        val isFirstTime: Boolean = false,
        val deal: Deal? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_updateDealFragment_to_dealDetailesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dealId", this.dealId)
                result.putBoolean("isFirstTime", this.isFirstTime)
                // Deal goes in as Parcelable when its class implements Parcelable, and otherwise
                // as Serializable. If it is neither, no "deal" entry is written. A null deal is
                // still put under the key in either branch.
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putParcelable("deal", this.deal as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionUpdateDealFragmentToNewDealLocationFragment(
            lat: String,
            lng: String,
            fromNewDeal: Boolean = true
        ): NavDirections = ActionUpdateDealFragmentToNewDealLocationFragment(
                lat,
                lng, fromNewDeal)

        fun actionUpdateDealFragmentToDealDetailesFragment(
            dealId: Int = -1,
            isFirstTime: Boolean = false,
            deal: Deal? = null
        ): NavDirections = ActionUpdateDealFragmentToDealDetailesFragment(dealId,
                isFirstTime, deal)

        fun actionToUserBlockedFragment(): NavDirections =
                MainGraphDirections.actionToUserBlockedFragment()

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
