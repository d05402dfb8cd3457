/*
 * Holds the single required "image" string for the image screen and converts it to and from a
 * Bundle or a SavedStateHandle. The to methods write the value under "image". The companion from
 * methods read it back and reject a missing key or a null value with IllegalArgumentException, so
 * every instance built through them has a non-null image.
 */
package com.app.bambo.ui.notification_image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NotificationImageFragmentArgs(
  public val image: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("image", this.image)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("image", this.image)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotificationImageFragmentArgs {
      bundle.setClassLoader(NotificationImageFragmentArgs::class.java.getClassLoader())
      val __image : String?
      if (bundle.containsKey("image")) {
        __image = bundle.getString("image")
        if (__image == null) {
          throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
      }
      return NotificationImageFragmentArgs(__image)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationImageFragmentArgs {
      val __image : String?
      if (savedStateHandle.contains("image")) {
        // The same key and both null checks as fromBundle, so either storage yields an equal
        // NotificationImageFragmentArgs.
        __image = savedStateHandle["image"]
        if (__image == null) {
          throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
      }
      return NotificationImageFragmentArgs(__image)
    }
  }
}
