/*
 * Builds the navigation actions that lead out of the feature deals screen. The deal details action
 * is defined here and packs its arguments into a Bundle under fixed keys. The other actions
 * forward to MainGraphDirections with their own defaults. Callers get a NavDirections from the
 * companion and pass it to the navigation controller.
 */
package com.app.bambo.ui.feature_deals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class FeatureDealsFragmentDirections private constructor() {
  private data class ActionFeatureDealsFragmentToDealDetailesFragment(
    public val dealId: Int = -1,
    public val isFirstTime: Boolean = false,
    public val deal: Deal? = null
  ) : NavDirections {
    public override val actionId: Int =
        com.app.bambo.R.id.action_featureDealsFragment_to_dealDetailesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("dealId", this.dealId)
        result.putBoolean("isFirstTime", this.isFirstTime)
        // Which put call stores deal is chosen at run time from Deal's type; if Deal were neither
        // Parcelable nor Serializable, the bundle would carry only dealId and isFirstTime.
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putParcelable("deal", this.deal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putSerializable("deal", this.deal as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Defaults of -1, false and null let a caller pass only the fields it has, such as a dealId
     * alone.
     */
    public fun actionFeatureDealsFragmentToDealDetailesFragment(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null
    ): NavDirections = ActionFeatureDealsFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    public fun actionToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
