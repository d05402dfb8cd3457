/*
 * Builds the navigation actions that leave the reset-password screen. The complete-profile and
 * home actions use this screen's own action ids, while the user-blocked and new-deal actions
 * delegate to MainGraphDirections. Callers use only the companion functions, since the constructor
 * is private.
 */
package com.app.bambo.ui.reset_password

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

public class ResetPasswordFragmentDirections private constructor() {
  private data class ActionResetPasswordFragmentToHomeFragment(
    public val query: String = " ",
    public val chatId: Int = -1,
    public val dealId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_resetPasswordFragment_to_homeFragment

    /**
     * The getter builds a new Bundle on each read, so it always matches the current fields.
     * Omitted arguments arrive as their defaults; for example, calling with only dealId = 7 gives
     * chatId -1.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("query", this.query)
      result.putInt("chatId", this.chatId)
      result.putInt("dealId", this.dealId)
      return result
    }
  }

  public companion object {
    public fun actionResetPasswordFragmentToCompleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_completeProfileFragment)

    public fun actionResetPasswordFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1,
    ): NavDirections = ActionResetPasswordFragmentToHomeFragment(query, chatId, dealId)

    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    public fun actionToNewDealFragment(
      lat: Float = 0f,
      lng: Float = 0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null,
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
