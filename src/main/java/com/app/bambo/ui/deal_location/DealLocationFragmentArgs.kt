/*
 * Carries the deal to the location screen in a Bundle under the key "deal". toBundle writes it as
 * a Parcelable and fromBundle reads it back, so the two must agree on that key.
 */
package com.app.bambo.ui.deal_location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.bambo.api.model.Deal

/**
 * Arguments of the deal-location screen: the deal whose position is shown (required).
 */
data class DealLocationFragmentArgs(
  val deal: Deal
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("deal", this.deal as Parcelable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DealLocationFragmentArgs {
      // Sets the class loader so the Deal parcel can be rebuilt from the app's classes.
      bundle.setClassLoader(DealLocationFragmentArgs::class.java.classLoader)
      val __deal : Deal?
      if (bundle.containsKey("deal")) {
        __deal = bundle.get("deal") as Deal?
        if (__deal == null) {
          throw IllegalArgumentException("Argument \"deal\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deal\" is missing and does not have an android:defaultValue")
      }
      return DealLocationFragmentArgs(__deal)
    }
  }
}
