/*
 * Builds the navigation actions available from the related deals screen. One action is local: it
 * opens deal details and carries dealId, isFirstTime and an optional Deal in its Bundle. The other
 * two delegate to MainGraphDirections. The private constructor means callers reach every action
 * only through the companion object.
 */
package com.app.bambo.ui.related_deals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class RelatedDealsFragmentDirections private constructor() {
  private data class ActionRelatedDealsFragmentToDealDetailesFragment(
    val dealId: Int = -1,
    val isFirstTime: Boolean = false,
    val deal: Deal? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_relatedDealsFragment_to_dealDetailesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("dealId", this.dealId)
        result.putBoolean("isFirstTime", this.isFirstTime)
        // The check is made on the Deal class, not on the value. A null deal is therefore still
        // written under "deal". If Deal is neither Parcelable nor Serializable, the key is left
        // out.
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putParcelable("deal", this.deal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putSerializable("deal", this.deal as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionRelatedDealsFragmentToDealDetailesFragment(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null
    ): NavDirections = ActionRelatedDealsFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * The defaults are forwarded unchanged: coordinates 0.0, cityId 0 and a single-space cityName.
     */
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
