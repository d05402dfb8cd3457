/*
 * Builds the navigation actions that leave the More screen, each as a NavDirections object that
 * pairs an action id with an argument Bundle for the navigation controller. Actions without
 * arguments use ActionOnlyNavDirections, the two with arguments use private data classes that
 * build their Bundle on demand, and the two graph-wide actions delegate to MainGraphDirections.
 * The companion factory functions are the only way in, since the outer class has a private
 * constructor.
 */
package com.app.bambo.ui.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.User
import java.io.Serializable

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionMoreFragmentToProfileFragment(user: User): NavDirections =
        ActionMoreFragmentToProfileFragment(user)

    fun actionMoreFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_chatFragment)

    fun actionMoreFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_loginFragment)

    fun actionMoreFragmentToLoginHomeFragment(isFromNewDeal: Boolean = false): NavDirections =
        ActionMoreFragmentToLoginHomeFragment(isFromNewDeal)

    fun actionMoreFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_editProfileFragment)

    fun actionMoreFragmentToSelectCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_selectCountryFragment)

    fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.actionToUserBlockedFragment()

    /**
     * Every argument is optional and passed straight through to the graph-level action, so the
     * new-deal screen can be opened from here with or without a location, city and category.
     */
    fun actionToNewDealFragment(
      lat: Float = 0f,
      lng: Float = 0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
  ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName, category)
  }

  /**
   * Being a data class, two instances holding equal users compare equal.
   */
  private data class ActionMoreFragmentToProfileFragment(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_moreFragment_to_profileFragment

    /**
     * Built fresh on every read, so each read returns a new Bundle holding this instance's user
     * under the key "user".
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the User class at each read: Parcelable wins when both interfaces
        // apply, and a type with neither throws when the bundle is requested rather than when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The default of false applies only when the factory is called without an argument; the flag is
   * written to the bundle in both cases.
   */
  private data class ActionMoreFragmentToLoginHomeFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_moreFragment_to_loginHomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }
}
