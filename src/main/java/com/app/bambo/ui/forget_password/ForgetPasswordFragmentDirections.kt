/*
 * Builds the NavDirections used to leave the forgot-password screen. Each private data class pairs
 * an action id with a Bundle of its arguments, and the companion factories return it only as
 * NavDirections. The last two factories pass their arguments unchanged to MainGraphDirections.
 */
package com.app.bambo.ui.forget_password

import android.os.Bundle

import androidx.navigation.NavDirections

import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class ForgetPasswordFragmentDirections private constructor() {
  private data class ActionForgetPasswordFragmentToLoginWithEmailFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_forgetPasswordFragment_to_loginWithEmailFragment

    /**
     * Because arguments is a getter, each read builds a new Bundle from the current field values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  private data class ActionForgetPasswordFragmentToCheckCodeFragment(
    val email: String,
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgetPasswordFragment_to_checkCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike isFromNewDeal, email has no default, so every caller must supply it.
        result.putString("email", this.email)
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  companion object {
    fun actionForgetPasswordFragmentToLoginWithEmailFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionForgetPasswordFragmentToLoginWithEmailFragment(isFromNewDeal)

    fun actionForgetPasswordFragmentToCheckCodeFragment(email: String, isFromNewDeal: Boolean =
        false): NavDirections = ActionForgetPasswordFragmentToCheckCodeFragment(email, isFromNewDeal)

    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * The defaults (zero coordinates, city id 0, a single-space name and a null category) are sent
     * unchanged to MainGraphDirections whenever a caller omits them.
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
