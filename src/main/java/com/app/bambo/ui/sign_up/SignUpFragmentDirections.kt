/*
 * Builds the NavDirections for each navigation action out of the sign-up screen. Actions without
 * arguments use ActionOnlyNavDirections, which carry only the action id. Actions with arguments
 * use private data classes whose arguments getter writes every field into a Bundle. The two global
 * actions delegate to MainGraphDirections.
 */
package com.app.bambo.ui.sign_up

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

/**
 * The private constructor prevents instances, so callers go through the companion factories.
 */
class SignUpFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal isFromNewDeal compare equal.
   */
  private data class ActionSignUpFragmentToLoginHomeFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_signUpFragment_to_loginHomeFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing one returned Bundle does not affect the
        // next.
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  /**
   * All three keys are always written, even when left at their defaults, so the receiver finds "
   * ", -1 and -1 rather than missing keys.
   */
  private data class ActionSignUpFragmentToHomeFragment(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_signUpFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putInt("chatId", this.chatId)
        result.putInt("dealId", this.dealId)
        return result
      }
  }

  companion object {
    fun actionSignUpFragmentToSelectCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_selectCountryFragment)

    fun actionSignUpFragmentToLoginHomeFragment(isFromNewDeal: Boolean = false): NavDirections =
        ActionSignUpFragmentToLoginHomeFragment(isFromNewDeal)

    fun actionSignUpFragmentToCompleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_completeProfileFragment)

    fun actionSignUpFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1
    ): NavDirections = ActionSignUpFragmentToHomeFragment(query, chatId, dealId)

    /**
     * This delegates to the graph-level action, so the destination is the same as when the action
     * is used from any other screen.
     */
    fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.actionToUserBlockedFragment()

    /**
     * These defaults are passed on unchanged, so calling this with no arguments sends 0f, 0f, 0, "
     * " and a null category.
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
