/*
 * Converts the deal-details screen arguments between a typed value and the two containers Android
 * uses to carry them, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write three
 * values under the keys "dealId", "isFirstTime" and "deal". fromBundle and fromSavedStateHandle
 * read those keys back and use -1, false and null for any key that is absent. The key strings must
 * match in all four methods and in DealDetailsViewModel, which reads "dealId" and "deal" straight
 * from its SavedStateHandle.
 */
package com.app.bambo.ui.deal_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.bambo.api.model.Deal
import java.io.Serializable

data class DealDetailsFragmentArgs(
  val dealId: Int = -1,
  val isFirstTime: Boolean = false,
  val deal: Deal? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("dealId", this.dealId)
    result.putBoolean("isFirstTime", this.isFirstTime)
    // The deal is stored through whichever interface Deal implements. If it implements neither, no
    // "deal" key is written, so reading the bundle back yields null.
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      result.putParcelable("deal", this.deal as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.putSerializable("deal", this.deal as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dealId", this.dealId)
    result.set("isFirstTime", this.isFirstTime)
    if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
      result.set("deal", this.deal as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
      result.set("deal", this.deal as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DealDetailsFragmentArgs {
      // Setting the class loader lets the platform find the app's Deal class when it restores the
      // stored value.
      bundle.classLoader = DealDetailsFragmentArgs::class.java.classLoader
      val __dealId : Int
      // A missing key falls back to the constructor default, so an empty Bundle gives dealId -1
      // and isFirstTime false.
      if (bundle.containsKey("dealId")) {
        __dealId = bundle.getInt("dealId")
      } else {
        __dealId = -1
      }
      val __isFirstTime : Boolean
      if (bundle.containsKey("isFirstTime")) {
        __isFirstTime = bundle.getBoolean("isFirstTime")
      } else {
        __isFirstTime = false
      }
      val __deal : Deal?
      if (bundle.containsKey("deal")) {
        // This check is reached only when the key exists. A Deal that is neither Parcelable nor
        // Serializable makes the read throw here instead of returning a value of the wrong type.
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          __deal = bundle.get("deal") as Deal?
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deal = null
      }
      return DealDetailsFragmentArgs(__dealId, __isFirstTime, __deal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DealDetailsFragmentArgs {
      val __dealId : Int?
      if (savedStateHandle.contains("dealId")) {
        __dealId = savedStateHandle["dealId"]
        // Unlike Bundle.getInt, a SavedStateHandle can return an explicit null for a key that is
        // present. Such a null is rejected instead of being replaced by the default.
        if (__dealId == null) {
          throw IllegalArgumentException("Argument \"dealId\" of type integer does not support null values")
        }
      } else {
        __dealId = -1
      }
      val __isFirstTime : Boolean?
      if (savedStateHandle.contains("isFirstTime")) {
        __isFirstTime = savedStateHandle["isFirstTime"]
        if (__isFirstTime == null) {
          throw IllegalArgumentException("Argument \"isFirstTime\" of type boolean does not support null values")
        }
      } else {
        __isFirstTime = false
      }
      val __deal : Deal?
      if (savedStateHandle.contains("deal")) {
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java) ||
            Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          __deal = savedStateHandle["deal"]
        } else {
          throw UnsupportedOperationException(Deal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deal = null
      }
      return DealDetailsFragmentArgs(__dealId, __isFirstTime, __deal)
    }
  }
}
