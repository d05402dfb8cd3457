/*
 * Builds the navigation actions that leave the search-all-deals screen. Each private data class
 * pairs a fixed action id with an arguments getter that packs its fields into a new Bundle each
 * time it is read. The private constructor and private classes leave the companion factory
 * functions as the only way to get these actions. Two of the factories pass straight through to
 * the graph-wide actions in MainGraphDirections. Because they are data classes, two actions with
 * equal arguments compare equal.
 */
package com.app.bambo.ui.search_all_deals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import java.io.Serializable

class SearchAllDealsFragmentDirections private constructor() {
  private data class ActionSearchAllDealsFragmentToDealDetailesFragment(
    val dealId: Int = -1,
    val isFirstTime: Boolean = false,
    val deal: Deal? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchAllDealsFragment_to_dealDetailesFragment

    /**
     * The cast warning is suppressed because only one of the two casts below runs, picked at
     * runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("dealId", this.dealId)
        result.putBoolean("isFirstTime", this.isFirstTime)
        // Deal is checked for Parcelable first, then Serializable. If it is neither, no "deal" key
        // is written. A null deal is still stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putParcelable("deal", this.deal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putSerializable("deal", this.deal as Serializable?)
        }
        return result
      }
  }

  private data class ActionSearchAllDealsFragmentToCategoryDealsFragment(
    val category: Category? = null,
    val isFeature: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchAllDealsFragment_to_categoryDealsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Category uses the same Parcelable-then-Serializable choice as Deal. If it is neither,
        // the "category" key is left out.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        result.putBoolean("isFeature", this.isFeature)
        return result
      }
  }

  private data class ActionSearchAllDealsFragmentToHomeFragment(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchAllDealsFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        // All three values are always written, so the defaults reach the destination when the
        // caller passes nothing.
        val result = Bundle()
        result.putString("query", this.query)
        result.putInt("chatId", this.chatId)
        result.putInt("dealId", this.dealId)
        return result
      }
  }

  companion object {
    /**
     * The defaults here match those of the data class, so calling with no arguments gives dealId
     * -1, isFirstTime false and no deal.
     */
    public fun actionSearchAllDealsFragmentToDealDetailesFragment(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null
    ): NavDirections =
        ActionSearchAllDealsFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

    public fun actionSearchAllDealsFragmentToCategoryDealsFragment(category: Category? = null,
        isFeature: Boolean = false): NavDirections =
        ActionSearchAllDealsFragmentToCategoryDealsFragment(category, isFeature)

    public fun actionSearchAllDealsFragmentToHomeFragment(
      query: String = " ",
      chatId: Int = -1,
      dealId: Int = -1
    ): NavDirections = ActionSearchAllDealsFragmentToHomeFragment(query, chatId, dealId)

    /**
     * This global action carries no arguments.
     */
    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * With no arguments, this gives coordinates 0.0, city id 0, a one-space city name and no
     * category.
     */
    public fun actionToNewDealFragment(
      lat: Float = 0.0F,
      lng: Float = 0.0F,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName, category)
  }
}
