/*
 * Supplies NavDirections for each move out of the verify screen: to profile completion, home or
 * login by fixed action id, plus two global actions forwarded to MainGraphDirections. Only the
 * home action carries arguments, held in a private data class that builds a fresh Bundle each time
 * arguments is read.
 */
package com.app.bambo.ui.verify

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class VerifyFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same query, chatId and dealId compare equal. Both ids
   * default to -1.
   */
  private data class ActionVerifyFragmentToHomeFragment(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        // All three keys are always written, so the default values reach the destination even when
        // the caller passes none.
        val result = Bundle()
        result.putString("query", this.query)
        result.putInt("chatId", this.chatId)
        result.putInt("dealId", this.dealId)
        return result
      }
  }

  companion object {
    fun actionVerifyFragmentToCompleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyFragment_to_completeProfileFragment)

    fun actionVerifyFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1
    ): NavDirections = ActionVerifyFragmentToHomeFragment(query, chatId, dealId)

    fun actionVerifyFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyFragment_to_loginFragment)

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
