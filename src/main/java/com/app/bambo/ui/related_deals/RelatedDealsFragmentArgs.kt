/*
 * Carries the one required Int argument, dealId, for the related deals screen. It converts the
 * argument to and from both a Bundle and a SavedStateHandle under the key "dealId". Both readers
 * throw IllegalArgumentException when the key is absent, because the argument has no default.
 */
package com.app.bambo.ui.related_deals

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RelatedDealsFragmentArgs(
  val dealId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("dealId", this.dealId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dealId", this.dealId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RelatedDealsFragmentArgs {
      // Sets the class loader before any value is read, which Bundle needs in order to unparcel
      // app-defined types.
      bundle.setClassLoader(RelatedDealsFragmentArgs::class.java.classLoader)
      val __dealId : Int
      // The containsKey check separates a missing argument from a stored 0, because getInt returns
      // 0 for an absent key.
      if (bundle.containsKey("dealId")) {
        __dealId = bundle.getInt("dealId")
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }
      return RelatedDealsFragmentArgs(__dealId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RelatedDealsFragmentArgs {
      val __dealId : Int?
      if (savedStateHandle.contains("dealId")) {
        __dealId = savedStateHandle["dealId"]
        // A SavedStateHandle can hold null under an existing key, so presence and non-null are
        // checked separately.
        if (__dealId == null) {
          throw IllegalArgumentException("Argument \"dealId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dealId\" is missing and does not have an android:defaultValue")
      }
      return RelatedDealsFragmentArgs(__dealId)
    }
  }
}
