/*
 * Carries the three navigation arguments of the reset-password screen and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write under the same keys
 * that fromBundle and fromSavedStateHandle read, so a round trip gives back an equal instance.
 * Both readers require code and email and throw IllegalArgumentException when either is absent or
 * null. isFromNewDeal falls back to false when its key is missing.
 */
package com.app.bambo.ui.reset_password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
  public val code: String,
  public val email: String,
  public val isFromNewDeal: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", this.code)
    result.putString("email", this.email)
    result.putBoolean("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("code", this.code)
    result.set("email", this.email)
    result.set("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        // A key that exists but holds null is rejected just like a missing key, so an args object
        // never carries a null code.
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      // Only isFromNewDeal is optional here. A missing key gives false, and getBoolean also yields
      // false when the key maps to null or a non-boolean value, so this reader never throws for
      // it.
      val __isFromNewDeal : Boolean
      if (bundle.containsKey("isFromNewDeal")) {
        __isFromNewDeal = bundle.getBoolean("isFromNewDeal")
      } else {
        __isFromNewDeal = false
      }
      return ResetPasswordFragmentArgs(__code, __email, __isFromNewDeal)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ResetPasswordFragmentArgs {
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, a present but null isFromNewDeal throws here instead of becoming false.
      // For example, a handle holding isFromNewDeal = null fails, while one without the key gives
      // false.
      val __isFromNewDeal : Boolean?
      if (savedStateHandle.contains("isFromNewDeal")) {
        __isFromNewDeal = savedStateHandle["isFromNewDeal"]
        if (__isFromNewDeal == null) {
          throw IllegalArgumentException("Argument \"isFromNewDeal\" of type boolean does not support null values")
        }
      } else {
        __isFromNewDeal = false
      }
      return ResetPasswordFragmentArgs(__code, __email, __isFromNewDeal)
    }
  }
}
