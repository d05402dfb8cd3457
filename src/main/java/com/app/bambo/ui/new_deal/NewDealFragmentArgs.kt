/*
 * Carries the new-deal form's navigation arguments to and from a Bundle. toBundle writes every
 * field, and fromBundle reads each key only if it is present, otherwise falling back to the
 * constructor's defaults, so both paths agree on what "not chosen" looks like.
 */
package com.app.bambo.ui.new_deal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.bambo.api.model.Category

/**
 * Arguments of the new-deal form; every one is optional (zero location, city 0, a one-space city
 * name and no category mean "not chosen yet").
 */
data class NewDealFragmentArgs(
  val lat: Float = 0f,
  val lng: Float = 0f,
  val cityId: Int = 0,
  val cityName: String = " ",
  val category: Category? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("lat", this.lat)
    result.putFloat("lng", this.lng)
    result.putInt("cityId", this.cityId)
    result.putString("cityName", this.cityName)
    // The nullable Parcelable cast lets a missing category be stored as null under the same key.
    result.putParcelable("category", this.category as Parcelable?)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewDealFragmentArgs {
      // Set so the Category parcelable can be rebuilt with this app's class loader rather than the
      // framework's.
      bundle.setClassLoader(NewDealFragmentArgs::class.java.classLoader)
      val __lat : Float = if (bundle.containsKey("lat")) bundle.getFloat("lat") else 0f
      val __lng : Float = if (bundle.containsKey("lng")) bundle.getFloat("lng") else 0f
      val __cityId : Int = if (bundle.containsKey("cityId")) bundle.getInt("cityId") else 0
      val __cityName : String?
      if (bundle.containsKey("cityName")) {
        __cityName = bundle.getString("cityName")
        if (__cityName == null) {
          throw IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __cityName = " "
      }
      // An absent key gives null, the same as no category chosen; a present value is cast to
      // Category.
      val __category : Category? =
        if (bundle.containsKey("category")) bundle.get("category") as Category? else null
      return NewDealFragmentArgs(__lat, __lng, __cityId, __cityName, __category)
    }
  }
}
