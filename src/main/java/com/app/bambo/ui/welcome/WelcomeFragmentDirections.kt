/*
 * Builds NavDirections for the actions that leave the welcome screen, plus two global actions
 * delegated to MainGraphDirections. Actions without arguments use ActionOnlyNavDirections, while
 * the login-home action carries an isFromNewDeal flag packed into a Bundle. The private
 * constructor leaves the companion factories as the only entry point.
 */
package com.app.bambo.ui.welcome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class WelcomeFragmentDirections private constructor() {
  private data class ActionWelcomeFragmentToLoginHomeFragment(
    public val isFromNewDeal: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcomeFragment_to_loginHomeFragment

    /**
     * A fresh Bundle is built on each read, holding isFromNewDeal under that exact key, which the
     * receiving screen must read by the same name; calling without an argument stores false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  public companion object {
    public fun actionWelcomeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment)

    public fun actionWelcomeFragmentToLoginHomeFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionWelcomeFragmentToLoginHomeFragment(isFromNewDeal)

    public fun actionWelcomeFragmentToSelectCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_selectCountryFragment)

    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * The defaults pass straight through to MainGraphDirections, so omitting every argument sends
     * zero coordinates, city 0, a single-space name and no category.
     */
    public fun actionToNewDealFragment(
      lat: Float = 0.0F,
      lng: Float = 0.0F,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null,
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
