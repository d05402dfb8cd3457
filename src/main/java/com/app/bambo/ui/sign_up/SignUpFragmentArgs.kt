/*
 * Holds the sign-up screen's one optional argument, isFromNewDeal, and converts it to and from a
 * Bundle and a SavedStateHandle under the same key. Both readers fall back to false when the key
 * is absent, matching the constructor default.
 */
package com.app.bambo.ui.sign_up

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
  val isFromNewDeal: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromNewDeal", this.isFromNewDeal)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isFromNewDeal"] = this.isFromNewDeal
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
      val _isFromNewDeal : Boolean
      if (bundle.containsKey("isFromNewDeal")) {
        _isFromNewDeal = bundle.getBoolean("isFromNewDeal")
      } else {
        // An absent key yields false, the same as the constructor default.
        _isFromNewDeal = false
      }
      return SignUpFragmentArgs(_isFromNewDeal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
      val _isFromNewDeal : Boolean?
      if (savedStateHandle.contains("isFromNewDeal")) {
        _isFromNewDeal = savedStateHandle["isFromNewDeal"]
        // A key that is present but holds null, as after handle["isFromNewDeal"] = null, is
        // rejected rather than treated as false.
        if (_isFromNewDeal == null) {
          throw IllegalArgumentException("Argument \"isFromNewDeal\" of type boolean does not support null values")
        }
      } else {
        _isFromNewDeal = false
      }
      return SignUpFragmentArgs(_isFromNewDeal)
    }
  }
}
