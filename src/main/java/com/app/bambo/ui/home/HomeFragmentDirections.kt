/*
 * Builds navigation requests that leave the home screen, each pairing an action id with the
 * arguments that action carries. Companion functions return an ActionOnlyNavDirections when the
 * destination takes no arguments, or a private data class when it does. That class's arguments
 * getter packs its fields into a Bundle under fixed string keys. A navigation controller reads
 * actionId and arguments from the returned NavDirections, and the destination finds each value
 * under the same key string. Two functions delegate to MainGraphDirections, so their ids and
 * Bundles come from there.
 */
package com.app.bambo.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.bambo.MainGraphDirections
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.User
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; every entry point is in the companion
 * object.
 */
public class HomeFragmentDirections private constructor() {
  public companion object {
    public fun actionHomeFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_editProfileFragment)

    /**
     * Each default matches the data class default, so calling with no arguments gives a Bundle
     * with lat 0.0f, lng 0.0f, cityId 0 and cityName " ". The category key holds null, or is left
     * out when Category is neither Parcelable nor Serializable.
     */
    public fun actionHomeFragmentToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null,
    ): NavDirections = ActionHomeFragmentToNewDealFragment(lat, lng, cityId, cityName, category)

    /**
     * Both arguments are optional; with no arguments the Bundle carries a null category and
     * isFeature false.
     */
    public fun actionHomeFragmentToCategoryDealsFragment(category: Category? = null,
        isFeature: Boolean = false): NavDirections =
        ActionHomeFragmentToCategoryDealsFragment(category, isFeature)

    public fun actionHomeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment)

    public fun actionHomeFragmentToLoginHomeFragment(isFromNewDeal: Boolean = false): NavDirections =
        ActionHomeFragmentToLoginHomeFragment(isFromNewDeal)

    public fun actionHomeFragmentToSearchAllDealsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchAllDealsFragment)

    public fun actionHomeFragmentToNewSearchAllDealsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_newSearchAllDealsFragment)

    /**
     * The user argument has no default and is non-null, so every call must supply a User.
     */
    public fun actionHomeFragmentToProfileFragment(user: User): NavDirections =
        ActionHomeFragmentToProfileFragment(user)

    /**
     * The default dealId of -1 and null deal go into the Bundle as they are; nothing here checks
     * that at least one identifies a deal.
     */
    public fun actionHomeFragmentToDealDetailesFragment(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null,
    ): NavDirections = ActionHomeFragmentToDealDetailesFragment(dealId, isFirstTime, deal)

    public fun actionHomeFragmentToChatMessagesFragment(
      dealId: Int = -1,
      chatId: Int = -1,
      offerPrice: String = " ",
      offerId: Int = -1,
    ): NavDirections = ActionHomeFragmentToChatMessagesFragment(dealId, chatId, offerPrice, offerId)

    /**
     * Takes the same arguments and builds the same Bundle layout as
     * actionHomeFragmentToDealDetailesFragment; only the action id differs.
     */
    public fun actionHomeFragmentToDealDetailesFragmentWithoutPop(
      dealId: Int = -1,
      isFirstTime: Boolean = false,
      deal: Deal? = null,
    ): NavDirections = ActionHomeFragmentToDealDetailesFragmentWithoutPop(dealId, isFirstTime, deal)

    public fun actionHomeFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationsFragment)

    public fun actionHomeFragmentToNotificationDetailsFragment(
      notificationId: String = " ",
      photo: String = " ",
      title: String = " ",
      body: String = " ",
      isRead: Boolean = false,
      fromNotifications: Boolean = false,
    ): NavDirections =
        ActionHomeFragmentToNotificationDetailsFragment(notificationId, photo, title, body, isRead,
        fromNotifications)

    public fun actionHomeFragmentToFeatureDealsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_featureDealsFragment)

    /**
     * Delegates to MainGraphDirections, so the action id and any arguments come from that object,
     * not from this class.
     */
    public fun actionToUserBlockedFragment(): NavDirections =
        MainGraphDirections.actionToUserBlockedFragment()

    /**
     * Forwards all five arguments in the same order, and with the same defaults, as
     * actionHomeFragmentToNewDealFragment, but returns directions built by MainGraphDirections.
     */
    public fun actionToNewDealFragment(
      lat: Float = 0.0f,
      lng: Float = 0.0f,
      cityId: Int = 0,
      cityName: String = " ",
      category: Category? = null,
    ): NavDirections = MainGraphDirections.actionToNewDealFragment(lat, lng, cityId, cityName,
        category)
  }

  private data class ActionHomeFragmentToNewDealFragment(
    public val lat: Float = 0.0f,
    public val lng: Float = 0.0f,
    public val cityId: Int = 0,
    public val cityName: String = " ",
    public val category: Category? = null,
  ) : NavDirections {
    /**
     * actionId is a body property, not a constructor parameter, so data class equality and
     * hashCode compare only the argument values.
     */
    public override val actionId: Int = R.id.action_homeFragment_to_newDealFragment

    public override val arguments: Bundle
      /**
       * The getter runs on every read and returns a new Bundle each time, so changing one returned
       * Bundle does not affect later reads.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putFloat("lat", this.lat)
        result.putFloat("lng", this.lng)
        result.putInt("cityId", this.cityId)
        result.putString("cityName", this.cityName)
        // The check runs on Category's class at runtime, and Parcelable wins when Category
        // implements both interfaces. Casting a null category to a nullable type stores null under
        // the key. If Category implements neither interface, no category key is written at all, so
        // the receiver sees a missing key rather than a null one.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }
  }

  private data class ActionHomeFragmentToCategoryDealsFragment(
    public val category: Category? = null,
    public val isFeature: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_categoryDealsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable choice as the new deal action. isFeature is
        // always written afterwards, whichever branch ran.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        result.putBoolean("isFeature", this.isFeature)
        return result
      }
  }

  private data class ActionHomeFragmentToLoginHomeFragment(
    public val isFromNewDeal: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_loginHomeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key is always present, so false here is an explicit value, not a missing one.
        result.putBoolean("isFromNewDeal", this.isFromNewDeal)
        return result
      }
  }

  private data class ActionHomeFragmentToProfileFragment(
    public val user: User,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_profileFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The non-null casts fit the non-null user property. Unlike the nullable category and deal
        // cases, a User that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException. That happens when arguments is read, not when the
        // directions object is created.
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

  private data class ActionHomeFragmentToDealDetailesFragment(
    public val dealId: Int = -1,
    public val isFirstTime: Boolean = false,
    public val deal: Deal? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_dealDetailesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // dealId and isFirstTime are written first and always. The deal then follows the same
        // runtime interface check as category, so a non-Parcelable, non-Serializable Deal is
        // silently left out.
        result.putInt("dealId", this.dealId)
        result.putBoolean("isFirstTime", this.isFirstTime)
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putParcelable("deal", this.deal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putSerializable("deal", this.deal as Serializable?)
        }
        return result
      }
  }

  private data class ActionHomeFragmentToChatMessagesFragment(
    public val dealId: Int = -1,
    public val chatId: Int = -1,
    public val offerPrice: String = " ",
    public val offerId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_chatMessagesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("dealId", this.dealId)
        result.putInt("chatId", this.chatId)
        // offerPrice travels as a String, defaulting to a single space. All three Int ids default
        // to -1, and every key is written even when left at its default.
        result.putString("offerPrice", this.offerPrice)
        result.putInt("offerId", this.offerId)
        return result
      }
  }

  private data class ActionHomeFragmentToDealDetailesFragmentWithoutPop(
    public val dealId: Int = -1,
    public val isFirstTime: Boolean = false,
    public val deal: Deal? = null,
  ) : NavDirections {
    /**
     * This is the only field that differs from ActionHomeFragmentToDealDetailesFragment; the
     * arguments getter below writes the same three keys in the same way.
     */
    public override val actionId: Int =
        R.id.action_homeFragment_to_dealDetailesFragment_without_pop

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("dealId", this.dealId)
        result.putBoolean("isFirstTime", this.isFirstTime)
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putParcelable("deal", this.deal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
          result.putSerializable("deal", this.deal as Serializable?)
        }
        return result
      }
  }

  private data class ActionHomeFragmentToNotificationDetailsFragment(
    public val notificationId: String = " ",
    public val photo: String = " ",
    public val title: String = " ",
    public val body: String = " ",
    public val isRead: Boolean = false,
    public val fromNotifications: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_notificationDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // All six keys are always written. Each String defaults to a single space and each Boolean
        // to false, so a receiver never finds these keys missing.
        result.putString("notificationId", this.notificationId)
        result.putString("photo", this.photo)
        result.putString("title", this.title)
        result.putString("body", this.body)
        result.putBoolean("isRead", this.isRead)
        result.putBoolean("fromNotifications", this.fromNotifications)
        return result
      }
  }
}
