/*
 * Builds the NavDirections used to leave the check-code screen. Each companion factory either
 * wraps its arguments in a private data class, whose actionId names the navigation action and
 * whose arguments getter packs the values into a Bundle, or hands off to MainGraphDirections for a
 * graph-wide action.
 */
package com.app.bambo.ui.check_code

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class CheckCodeFragmentDirections private constructor() {
  /**
   * The Bundle keys code, email and isFromNewDeal must match the argument names the destination
   * declares, or it will not find the values.
   */
  private data class ActionCheckCodeFragmentToResetPasswordFragment(
    public val code: String,
    public val email: String,
    public val isFromNewDeal: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkCodeFragment_to_resetPasswordFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so two callers never share one instance.
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("email", this.email)
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  /**
   * Only the flag travels; neither email nor code is passed to the forget-password screen.
   */
  private data class ActionCheckCodeFragmentToForgetPasswordFragment(
    public val isFromNewDeal: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkCodeFragment_to_forgetPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  public companion object {
    public fun actionCheckCodeFragmentToResetPasswordFragment(
      code: String,
      email: String,
      isFromNewDeal: Boolean = false
    ): NavDirections = ActionCheckCodeFragmentToResetPasswordFragment(code, email, isFromNewDeal)

    public fun actionCheckCodeFragmentToForgetPasswordFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionCheckCodeFragmentToForgetPasswordFragment(isFromNewDeal)

    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * Every default here is forwarded unchanged to the global action.
     */
    public fun actionToNewDealFragment(
      lat: Float = 0.0F,
      lng: Float = 0.0F,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
