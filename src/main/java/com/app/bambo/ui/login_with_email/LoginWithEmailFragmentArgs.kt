/*
 * Converts the screen's single boolean argument between a typed value and either a Bundle or a
 * SavedStateHandle. The two writers store it under the key "isFromNewDeal", and the two readers
 * look up that same key and fall back to false when it is missing, so the key string has to stay
 * identical in all four methods.
 */
package com.app.bambo.ui.login_with_email

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginWithEmailFragmentArgs(
  val isFromNewDeal: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginWithEmailFragmentArgs {
      // Sets the class loader before any lookup so that values in the bundle are unmarshalled with
      // this class's loader.
      bundle.setClassLoader(LoginWithEmailFragmentArgs::class.java.classLoader)
      val __isFromNewDeal : Boolean
      // A missing key yields false, which matches the constructor default.
      if (bundle.containsKey("isFromNewDeal")) {
        __isFromNewDeal = bundle.getBoolean("isFromNewDeal")
      } else {
        __isFromNewDeal = false
      }
      return LoginWithEmailFragmentArgs(__isFromNewDeal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginWithEmailFragmentArgs {
      val __isFromNewDeal : Boolean?
      if (savedStateHandle.contains("isFromNewDeal")) {
        // A present key is not the same as a usable value: set("isFromNewDeal", null) leaves the
        // key present, so this read returns null and the check below throws instead of defaulting.
        __isFromNewDeal = savedStateHandle["isFromNewDeal"]
        if (__isFromNewDeal == null) {
          throw IllegalArgumentException("Argument \"isFromNewDeal\" of type boolean does not support null values")
        }
      } else {
        __isFromNewDeal = false
      }
      return LoginWithEmailFragmentArgs(__isFromNewDeal)
    }
  }
}
