/*
 * Builds NavDirections for leaving the complete-profile screen. Each companion factory returns an
 * object whose actionId names a navigation action and whose arguments Bundle carries the
 * parameters under fixed keys. The two local actions are private data classes that build a fresh
 * Bundle on every read of arguments, and the other two factories delegate to MainGraphDirections.
 */
package com.app.bambo.ui.complete_profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category

/**
 * The private constructor means callers use only the companion factories.
 */
class CompleteProfileFragmentDirections private constructor() {
  private data class ActionCompleteProfileFragmentToHomeFragment(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_completeProfileFragment_to_homeFragment

    /**
     * These keys must match the argument names that the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putInt("chatId", this.chatId)
        result.putInt("dealId", this.dealId)
        return result
      }
  }

  private data class
      ActionCompleteProfileFragmentToSelectUserLocationFragment(
    val fromCompleteProfile: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_completeProfileFragment_to_selectUserLocationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromCompleteProfile", this.fromCompleteProfile)
        return result
      }
  }

  companion object {
    /**
     * With no arguments, the resulting Bundle holds query=" ", chatId=-1 and dealId=-1.
     */
    public fun actionCompleteProfileFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1,
    ): NavDirections =
        ActionCompleteProfileFragmentToHomeFragment(
        query,
    	chatId,
    	dealId
    )

    public
        fun
        actionCompleteProfileFragmentToSelectUserLocationFragment(fromCompleteProfile: Boolean =
        false): NavDirections =
        ActionCompleteProfileFragmentToSelectUserLocationFragment(fromCompleteProfile)

    /**
     * Both this action and the new-deal action come from the graph-wide directions, so the same
     * defaults apply from every screen.
     */
    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    public fun actionToNewDealFragment(
      lat: Float = 0F,
      lng: Float = 0F,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null,
    ): NavDirections =
        MainGraphDirections.actionToNewDealFragment(
        lat,
    	lng,
    	cityId,
    	cityName,
    	category
    )
  }
}
