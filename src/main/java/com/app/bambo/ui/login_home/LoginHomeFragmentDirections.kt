/*
 * Builds the NavDirections objects for each navigation action that leaves the login home screen.
 * Each private data class pairs a fixed action id with a Bundle that is assembled from its fields
 * whenever arguments is read. The outer constructor is private and the classes are private, so
 * callers reach them only through the companion factory functions, which return plain
 * NavDirections. Two of the factories delegate to MainGraphDirections instead of using a
 * login-home action.
 */
package com.app.bambo.ui.login_home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import java.io.Serializable

class LoginHomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal coordinates, city and category compare equal.
   */
  private data class ActionLoginHomeFragmentToNewDealFragment(
    val lat: Float = 0.0f,
    val lng: Float = 0.0f,
    val cityId: Int = 0,
    val cityName: String = " ",
    val category: Category? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginHomeFragment_to_newDealFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("lat", this.lat)
        result.putFloat("lng", this.lng)
        result.putInt("cityId", this.cityId)
        result.putString("cityName", this.cityName)
        // The check runs at runtime against the Category class itself. If Category implements
        // neither Parcelable nor Serializable, the "category" key is never written, even when
        // category is non-null.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          // A null category still writes the key, with a null value.
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }
  }

  private data class ActionLoginHomeFragmentToHomeFragment(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginHomeFragment_to_homeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putInt("chatId", this.chatId)
        result.putInt("dealId", this.dealId)
        return result
      }
  }

  private data class ActionLoginHomeFragmentToLoginWithEmailFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginHomeFragment_to_loginWithEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // The same single boolean key is used by LoginHomeFragmentArgs, so a receiver that reads
        // "isFromNewDeal" gets this value.
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  private data class ActionLoginHomeFragmentToSignUpFragment(
    val isFromNewDeal: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginHomeFragment_to_signUpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  companion object {
    fun actionLoginHomeFragmentToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = ActionLoginHomeFragmentToNewDealFragment(lat, lng, cityId, cityName,
        category)

    fun actionLoginHomeFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1
    ): NavDirections = ActionLoginHomeFragmentToHomeFragment(query, chatId, dealId)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies only the action id with
     * an empty argument Bundle.
     */
    fun actionLoginHomeFragmentToCompleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginHomeFragment_to_completeProfileFragment)

    fun actionLoginHomeFragmentToLoginWithEmailFragment(isFromNewDeal: Boolean = false):
        NavDirections = ActionLoginHomeFragmentToLoginWithEmailFragment(isFromNewDeal)

    fun actionLoginHomeFragmentToSignUpFragment(isFromNewDeal: Boolean = false): NavDirections =
        ActionLoginHomeFragmentToSignUpFragment(isFromNewDeal)

    /**
     * Delegates to the graph-level action, so the returned actionId comes from MainGraphDirections
     * rather than from a login-home action.
     */
    fun actionToUserBlockedFragment(): NavDirections = MainGraphDirections.Companion.actionToUserBlockedFragment()

    /**
     * This has the same parameters and defaults as actionLoginHomeFragmentToNewDealFragment but
     * routes through the graph-level action, so the two can carry different action ids for the
     * same destination.
     */
    fun actionToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.Companion.actionToNewDealFragment(lat, lng, cityId,
        cityName, category)
  }
}
