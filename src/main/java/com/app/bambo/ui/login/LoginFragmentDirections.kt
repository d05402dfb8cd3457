/*
 * Builds the navigation actions that lead away from the login screen. Each private data class
 * turns its constructor values into a fresh Bundle whenever arguments is read, and pairs it with a
 * fixed action id. Callers cannot build these classes directly; they go through the companion
 * factories, which return the NavDirections interface. The user-blocked and new-deal factories
 * hand the work to MainGraphDirections, so shared actions can also be reached from this screen's
 * directions.
 */
package com.app.bambo.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.google.firebase.auth.PhoneAuthProvider
import java.io.Serializable

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToVerifyFragment(
    public val verificationId: String,
    public val forceResendingToken: PhoneAuthProvider.ForceResendingToken
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_verifyFragment

    /**
     * A new Bundle is built on each read, so changing a returned Bundle never affects this object
     * or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("verificationId", this.verificationId)
        // The storage method is chosen at runtime from the token's class. If the class is neither
        // Parcelable nor Serializable, the failure only shows up when arguments is read, not when
        // the action is built.
        if (Parcelable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
          result.putParcelable("forceResendingToken", this.forceResendingToken as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
          result.putSerializable("forceResendingToken", this.forceResendingToken as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneAuthProvider.ForceResendingToken::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLoginFragmentToHomeFragment(
    public val query: String = " ",
    public val chatId: Int = -1,
    public val dealId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_homeFragment

    /**
     * All three keys are always written, defaults included, so a call with no arguments puts query
     * " ", chatId -1 and dealId -1 into the Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putInt("chatId", this.chatId)
        result.putInt("dealId", this.dealId)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToVerifyFragment(verificationId: String,
        forceResendingToken: PhoneAuthProvider.ForceResendingToken): NavDirections =
        ActionLoginFragmentToVerifyFragment(verificationId, forceResendingToken)

    public fun actionLoginFragmentToHomeFragment(query: String = " ", chatId: Int = -1, dealId: Int =
        -1): NavDirections = ActionLoginFragmentToHomeFragment(query, chatId, dealId)

    /**
     * This action carries only its id; ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    public fun actionLoginFragmentToCompleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_completeProfileFragment)

    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    public fun actionToNewDealFragment(
      lat: Float = 0f,
      lng: Float = 0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
