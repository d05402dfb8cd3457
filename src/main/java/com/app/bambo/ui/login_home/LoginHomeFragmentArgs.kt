/*
 * Holds one boolean flag passed to the login home destination and converts it to and from a Bundle
 * or a SavedStateHandle under the key "isFromNewDeal". The two `to` methods write the flag, and
 * the two companion `from` methods read it back. When the key is absent, both readers fall back to
 * false, which matches the constructor default.
 */
package com.app.bambo.ui.login_home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginHomeFragmentArgs(
  val isFromNewDeal: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A new Bundle is built on each call, so changing the returned Bundle does not affect this
    // args object.
    val result = Bundle()
    result.putBoolean("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginHomeFragmentArgs {
      bundle.setClassLoader(LoginHomeFragmentArgs::class.java.classLoader)
      val __isFromNewDeal : Boolean
      // A Bundle without the key yields false, so navigating here with no arguments behaves like
      // isFromNewDeal = false.
      if (bundle.containsKey("isFromNewDeal")) {
        __isFromNewDeal = bundle.getBoolean("isFromNewDeal")
      } else {
        __isFromNewDeal = false
      }
      return LoginHomeFragmentArgs(__isFromNewDeal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginHomeFragmentArgs {
      val __isFromNewDeal : Boolean?
      if (savedStateHandle.contains("isFromNewDeal")) {
        __isFromNewDeal = savedStateHandle["isFromNewDeal"]
        // The key may be present with a null value in a SavedStateHandle, so this path rejects it,
        // while the Bundle path above only checks that the key exists.
        if (__isFromNewDeal == null) {
          throw IllegalArgumentException("Argument \"isFromNewDeal\" of type boolean does not support null values")
        }
      } else {
        __isFromNewDeal = false
      }
      return LoginHomeFragmentArgs(__isFromNewDeal)
    }
  }
}
