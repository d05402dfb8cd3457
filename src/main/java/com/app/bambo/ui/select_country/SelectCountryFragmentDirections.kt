/*
 * Builds NavDirections values that pair a navigation action id with an argument Bundle for leaving
 * the country-selection screen. Callers outside the class reach the two private data classes only
 * through the companion factories, and two more factories forward to global actions in
 * MainGraphDirections.
 */
package com.app.bambo.ui.select_country

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class SelectCountryFragmentDirections private constructor() {
  private data class ActionSelectCountryFragmentToLoginHomeFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectCountryFragment_to_loginHomeFragment

    /**
     * A new Bundle is built on each read from the immutable fields, and the key strings are what
     * the destination reads the values back by.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isFromNewDeal", this.isFromNewDeal)
      return result
    }
  }

  /**
   * Defaults are filled in by the factory when a caller omits arguments, so the Bundle always
   * carries all three keys.
   */
  private data class ActionSelectCountryFragmentToHomeFragment(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectCountryFragment_to_homeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("query", this.query)
      result.putInt("chatId", this.chatId)
      result.putInt("dealId", this.dealId)
      return result
    }
  }

  companion object {
    fun actionSelectCountryFragmentToLoginHomeFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionSelectCountryFragmentToLoginHomeFragment(isFromNewDeal)

    fun actionSelectCountryFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1
    ): NavDirections = ActionSelectCountryFragmentToHomeFragment(query, chatId, dealId)

    /**
     * Forwards to a global action, so this screen needs no action of its own for that destination.
     */
    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * Passes every argument through unchanged, including a null category.
     */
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
