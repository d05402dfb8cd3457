/*
 * Converts the single navigation argument isFromNewDeal between a typed value and either a Bundle
 * or a SavedStateHandle, always under the same key string, which all four conversions must keep
 * identical. Reading falls back to false whenever the key is absent, matching the constructor
 * default.
 */
package com.app.bambo.ui.forget_password

import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgetPasswordFragmentArgs(
  val isFromNewDeal: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  @RequiresApi(Build.VERSION_CODES.M)
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgetPasswordFragmentArgs {
      bundle.setClassLoader(ForgetPasswordFragmentArgs::class.java.classLoader)
      val __isFromNewDeal : Boolean
      if (bundle.containsKey("isFromNewDeal")) {
        __isFromNewDeal = bundle.getBoolean("isFromNewDeal")
      } else {
        // An absent key yields false, so a caller that never set the argument still gets a usable
        // value.
        __isFromNewDeal = false
      }
      return ForgetPasswordFragmentArgs(__isFromNewDeal)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ForgetPasswordFragmentArgs {
      val __isFromNewDeal : Boolean?
      if (savedStateHandle.contains("isFromNewDeal")) {
        __isFromNewDeal = savedStateHandle["isFromNewDeal"]
        // A key that is present but holds null is rejected, unlike an absent key, because a
        // boolean argument cannot be null.
        if (__isFromNewDeal == null) {
          throw IllegalArgumentException("Argument \"isFromNewDeal\" of type boolean does not support null values")
        }
      } else {
        __isFromNewDeal = false
      }
      return ForgetPasswordFragmentArgs(__isFromNewDeal)
    }
  }
}
