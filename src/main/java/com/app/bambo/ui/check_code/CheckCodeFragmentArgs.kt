/*
 * Moves the check-code screen's arguments to and from a Bundle under the keys "email" and
 * "isFromNewDeal". toBundle writes both. fromBundle rebuilds them, rejecting a missing or null
 * email and defaulting an absent isFromNewDeal to false.
 */
package com.app.bambo.ui.check_code

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the check-code screen: the email the code was sent to (required) and whether the
 * flow started from the new-deal form.
 */
data class CheckCodeFragmentArgs(
  val email: String,
  val isFromNewDeal: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putBoolean("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckCodeFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(CheckCodeFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // A key present with a null value is rejected just like a missing key, only with a
        // different message.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __isFromNewDeal : Boolean
      // An absent key falls back to false, the same default as the constructor.
      if (bundle.containsKey("isFromNewDeal")) {
        __isFromNewDeal = bundle.getBoolean("isFromNewDeal")
      } else {
        __isFromNewDeal = false
      }
      return CheckCodeFragmentArgs(__email, __isFromNewDeal)
    }
  }
}
