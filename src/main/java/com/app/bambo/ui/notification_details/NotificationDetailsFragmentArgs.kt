/*
 * Holds the six arguments of the notification details screen and converts them to and from a
 * Bundle and a SavedStateHandle. Each string defaults to a single space and each boolean to false,
 * and both readers use those same defaults when a key is absent. The to-methods always write all
 * six keys, so reading their output back gives an equal object. A key that is present but mapped
 * to null is rejected with IllegalArgumentException rather than replaced by the default.
 */
package com.app.bambo.ui.notification_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("unused")
data class NotificationDetailsFragmentArgs(
  public val notificationId: String = " ",
  public val photo: String = " ",
  public val title: String = " ",
  public val body: String = " ",
  public val isRead: Boolean = false,
  public val fromNotifications: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // All six keys are written even when they hold defaults, so fromBundle on this result never
    // falls back to its own defaults.
    val result = Bundle()
    result.putString("notificationId", this.notificationId)
    result.putString("photo", this.photo)
    result.putString("title", this.title)
    result.putString("body", this.body)
    result.putBoolean("isRead", this.isRead)
    result.putBoolean("fromNotifications", this.fromNotifications)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so a handle built here round-trips through
    // fromSavedStateHandle.
    val result = SavedStateHandle()
    result.set("notificationId", this.notificationId)
    result.set("photo", this.photo)
    result.set("title", this.title)
    result.set("body", this.body)
    result.set("isRead", this.isRead)
    result.set("fromNotifications", this.fromNotifications)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
      // Sets this class's loader on the bundle before any of its values are read.
      bundle.setClassLoader(NotificationDetailsFragmentArgs::class.java.classLoader)
      val __notificationId : String?
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getString("notificationId")
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __notificationId = " "
      }
      val __photo : String?
      if (bundle.containsKey("photo")) {
        __photo = bundle.getString("photo")
        if (__photo == null) {
          throw IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.")
        }
      } else {
        __photo = " "
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = " "
      }
      val __body : String?
      if (bundle.containsKey("body")) {
        __body = bundle.getString("body")
        if (__body == null) {
          throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
        }
      } else {
        __body = " "
      }
      val __isRead : Boolean
      // There is no null check here because getBoolean returns a primitive; a present key holding
      // another type reads as false.
      if (bundle.containsKey("isRead")) {
        __isRead = bundle.getBoolean("isRead")
      } else {
        __isRead = false
      }
      val __fromNotifications : Boolean
      if (bundle.containsKey("fromNotifications")) {
        __fromNotifications = bundle.getBoolean("fromNotifications")
      } else {
        __fromNotifications = false
      }
      // Arguments are passed in declaration order, matching the constructor parameters one for
      // one.
      return NotificationDetailsFragmentArgs(__notificationId, __photo, __title, __body, __isRead,
          __fromNotifications)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationDetailsFragmentArgs {
      val __notificationId : String?
      if (savedStateHandle.contains("notificationId")) {
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        __notificationId = " "
      }
      val __photo : String?
      if (savedStateHandle.contains("photo")) {
        __photo = savedStateHandle["photo"]
        if (__photo == null) {
          throw IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value")
        }
      } else {
        __photo = " "
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = " "
      }
      val __body : String?
      if (savedStateHandle.contains("body")) {
        __body = savedStateHandle["body"]
        if (__body == null) {
          throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value")
        }
      } else {
        __body = " "
      }
      val __isRead : Boolean?
      if (savedStateHandle.contains("isRead")) {
        __isRead = savedStateHandle["isRead"]
        // An isRead key stored with a null value throws instead of defaulting to false, even
        // though an absent key does default.
        if (__isRead == null) {
          throw IllegalArgumentException("Argument \"isRead\" of type boolean does not support null values")
        }
      } else {
        __isRead = false
      }
      val __fromNotifications : Boolean?
      if (savedStateHandle.contains("fromNotifications")) {
        __fromNotifications = savedStateHandle["fromNotifications"]
        if (__fromNotifications == null) {
          throw IllegalArgumentException("Argument \"fromNotifications\" of type boolean does not support null values")
        }
      } else {
        __fromNotifications = false
      }
      return NotificationDetailsFragmentArgs(__notificationId, __photo, __title, __body, __isRead,
          __fromNotifications)
    }
  }
}
