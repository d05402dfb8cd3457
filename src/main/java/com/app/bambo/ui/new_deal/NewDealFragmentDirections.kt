/*
 * Builds the navigation actions that leave the new-deal screen as NavDirections values, each
 * pairing an action id with a Bundle of arguments for the navigation controller. The outer class
 * and the action classes are private, so the companion factories are the only way to get these
 * values. Each factory copies its parameters into an immutable data class. The user-blocked and
 * new-deal actions are handed on to MainGraphDirections and are not defined here.
 */
package com.app.bambo.ui.new_deal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class NewDealFragmentDirections private constructor() {
  private data class ActionNewDealFragmentToLoginHomeFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_newDealFragment_to_loginHomeFragment

    /**
     * A fresh Bundle is built on every read, keyed by the argument names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  private data class ActionNewDealFragmentToNewDealLocationFragment(
    val lat: String,
    val lng: String,
    val fromNewDeal: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_newDealFragment_to_newDealLocationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lat", this.lat)
        result.putString("lng", this.lng)
        result.putBoolean("fromNewDeal", this.fromNewDeal)
        return result
      }
  }

  /**
   * Every field has a default, so the factory can be called with no arguments, and dealId then
   * goes out as -1.
   */
  private data class ActionNewDealFragmentToDealDetailesFragment(
    val dealId: Int = -1,
    val isFirstTime: Boolean = false,
    val deal: Deal? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_newDealFragment_to_dealDetailesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("dealId", this.dealId)
        result.putBoolean("isFirstTime", this.isFirstTime)
        // The deal is stored according to which of the two interfaces Deal implements, checked by
        // reflection when the Bundle is built. If it implements neither, no deal entry is added. A
        // null deal is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putParcelable("deal", this.deal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putSerializable("deal", this.deal as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionNewDealFragmentToLoginHomeFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionNewDealFragmentToLoginHomeFragment(isFromNewDeal)

    fun actionNewDealFragmentToNewDealLocationFragment(
      lat: String,
      lng: String,
      fromNewDeal: Boolean = true
    ): NavDirections =
        ActionNewDealFragmentToNewDealLocationFragment(lat, lng, fromNewDeal)

    fun actionNewDealFragmentToDealDetailesFragment(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null
    ): NavDirections = ActionNewDealFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

    /**
     * Uses the graph-wide action, so this returns the same directions as MainGraphDirections.
     */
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
