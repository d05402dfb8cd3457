/*
 * Builds the NavDirections for each navigation action that leaves the login-with-email screen.
 * Actions with no arguments return ActionOnlyNavDirections. Actions with arguments use private
 * data classes that pack their fields into a Bundle. Global actions are delegated to
 * MainGraphDirections. Each Bundle key must match the key the destination reads back, for example
 * "isFromNewDeal" in LoginWithEmailFragmentArgs.
 */
package com.app.bambo.ui.login_with_email

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class LoginWithEmailFragmentDirections private constructor() {
  companion object {
    /**
     * This action passes no arguments, so only the action id is sent.
     */
    fun actionLoginWithEmailFragmentToSelectCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWithEmailFragment_to_selectCountryFragment)

    fun actionLoginWithEmailFragmentToCompleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWithEmailFragment_to_completeProfileFragment)

    /**
     * Calling this with no arguments sends query " ", chatId -1 and dealId -1 to the home screen.
     */
    fun actionLoginWithEmailFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1
    ): NavDirections = ActionLoginWithEmailFragmentToHomeFragment(query, chatId, dealId)

    fun actionLoginWithEmailFragmentToForgetPasswordFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionLoginWithEmailFragmentToForgetPasswordFragment(isFromNewDeal)

    fun actionLoginWithEmailFragmentToLoginHomeFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionLoginWithEmailFragmentToLoginHomeFragment(isFromNewDeal)

    /**
     * Uses the main graph's global action, so its id comes from there and not from a
     * login-with-email action.
     */
    fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.actionToUserBlockedFragment()

    /**
     * Every parameter, including a null category, is forwarded unchanged to the global new-deal
     * action.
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

  /**
   * As a data class, two instances with the same query, chatId and dealId compare equal.
   */
  private data class ActionLoginWithEmailFragmentToHomeFragment(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginWithEmailFragment_to_homeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Each read of arguments builds a new Bundle, so changing a returned Bundle does not alter
        // this object.
        val result = Bundle()
        result.putString("query", this.query)
        result.putInt("chatId", this.chatId)
        result.putInt("dealId", this.dealId)
        return result
      }
  }

  /**
   * Passes the same "isFromNewDeal" flag on to the forget-password screen under that key.
   */
  private data class ActionLoginWithEmailFragmentToForgetPasswordFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginWithEmailFragment_to_forgetPasswordFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  /**
   * Passes "isFromNewDeal" back to the login-home screen, which defaults to false when the caller
   * omits it.
   */
  private data class ActionLoginWithEmailFragmentToLoginHomeFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginWithEmailFragment_to_loginHomeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }
}
