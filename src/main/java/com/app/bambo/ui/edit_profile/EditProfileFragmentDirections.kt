/*
 * Builds the navigation actions available from the edit-profile screen, each as a NavDirections
 * holding an action id and an argument Bundle. One action is defined here, and the other two pass
 * their arguments unchanged to MainGraphDirections.
 */
package com.app.bambo.ui.edit_profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

class EditProfileFragmentDirections private constructor() {
  private data class ActionEditProfileFragmentToSelectUserLocationFragment(
    val fromCompleteProfile: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editProfileFragment_to_selectUserLocationFragment

    /**
     * A fresh Bundle is built on every read, so calling the factory with true yields this actionId
     * plus fromCompleteProfile=true. The key string must match the destination's argument name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromCompleteProfile", this.fromCompleteProfile)
        return result
      }
  }

  companion object {
    fun actionEditProfileFragmentToSelectUserLocationFragment(fromCompleteProfile: Boolean = false)
        : NavDirections =
            ActionEditProfileFragmentToSelectUserLocationFragment(fromCompleteProfile)

    fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    fun actionToNewDealFragment(
      lat: Float = 0f,
      lng: Float = 0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }
}
