/*
 * Builds navigation directions for two app-wide actions. The user-blocked action carries no
 * arguments. The new-deal action packs latitude, longitude, city id, city name and an optional
 * category into a Bundle under fixed keys for the destination to read.
 */
package com.app.bambo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.api.model.Category
import java.io.Serializable

class MainGraphDirections private constructor() {
  private data class ActionToNewDealFragment(
    val lat: Float = 0.0F,
    val lng: Float = 0.0F,
    val cityId: Int = 0,
    val cityName: String = " ",
    val category: Category? = null
  ) : NavDirections {
    /**
     * The same action id is used for every argument combination; only the Bundle differs.
     */
    override val actionId: Int = R.id.action_to_newDealFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("lat", this.lat)
        result.putFloat("lng", this.lng)
        result.putInt("cityId", this.cityId)
        result.putString("cityName", this.cityName)
        // Category goes in as a Parcelable if it implements Parcelable, otherwise as a
        // Serializable; if it is neither, the key is left out. A null category is stored as a null
        // value.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionToUserBlockedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_userBlockedFragment)

    public fun actionToNewDealFragment(
      lat: Float = 0.0F,
      lng: Float = 0.0F,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = ActionToNewDealFragment(lat, lng, cityId, cityName, category)
  }
}
