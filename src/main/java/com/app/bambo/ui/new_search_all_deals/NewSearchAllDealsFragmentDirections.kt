/*
 * Builds the navigation actions that leave the all-deals search screen. A private data class packs
 * the deal-details arguments into a Bundle. The companion's functions either return that class or
 * forward to MainGraphDirections for the blocked-user and new-deal actions. Because the
 * constructor is private, callers use only the companion functions.
 */
package com.app.bambo.ui.new_search_all_deals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class NewSearchAllDealsFragmentDirections private constructor() {
  private data class ActionNewSearchAllDealsFragmentToDealDetailesFragment(
    val dealId: Int = -1,
    val isFirstTime: Boolean = false,
    val deal: Deal? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_newSearchAllDealsFragment_to_dealDetailesFragment

    /**
     * Builds a new Bundle on every read, keyed dealId, isFirstTime and deal.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("dealId", this.dealId)
      result.putBoolean("isFirstTime", this.isFirstTime)
      // Deal is stored as a Parcelable if its class implements Parcelable, otherwise as a
      // Serializable; a class that is neither leaves out the deal key, while a null deal is still
      // written.
      if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
        result.putParcelable("deal", this.deal as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
        result.putSerializable("deal", this.deal as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionNewSearchAllDealsFragmentToDealDetailesFragment(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null
    ): NavDirections = ActionNewSearchAllDealsFragmentToDealDetailesFragment(dealId, isFirstTime,
        deal)

    /**
     * Forwards to the graph-wide action, so its ID and arguments come from MainGraphDirections.
     */
    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    fun actionToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
