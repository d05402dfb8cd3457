/*
 * Holds the two values the verify screen needs, a verification id and a Firebase resend token, and
 * moves them into and out of a Bundle or a SavedStateHandle under the keys verificationId and
 * forceResendingToken. The to- methods write both values, and the companion's from- methods read
 * them back, rejecting a missing key or a null value with IllegalArgumentException. The token is
 * an object type, so every path first checks at run time whether its class implements Parcelable
 * or Serializable, and throws UnsupportedOperationException if it implements neither.
 */
package com.app.bambo.ui.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.firebase.auth.PhoneAuthProvider
import java.io.Serializable

data class VerifyFragmentArgs(
  val verificationId: String,
  val forceResendingToken: PhoneAuthProvider.ForceResendingToken
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("verificationId", this.verificationId)
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
      result.putParcelable("forceResendingToken",
          this.forceResendingToken as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
      result.putSerializable("forceResendingToken",
          this.forceResendingToken as Serializable)
    } else {
      // Reached only when the token class implements neither interface; the method throws instead
      // of returning a partial Bundle.
      throw UnsupportedOperationException(PhoneAuthProvider.ForceResendingToken::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using the same key names so that fromSavedStateHandle
   * can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("verificationId", this.verificationId)
    if (Parcelable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
      result.set("forceResendingToken", this.forceResendingToken as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
      result.set("forceResendingToken", this.forceResendingToken as Serializable)
    } else {
      throw UnsupportedOperationException(PhoneAuthProvider.ForceResendingToken::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyFragmentArgs {
      // Setting the class loader lets this app's classes be resolved when parcelled values such as
      // the token are read out of the bundle.
      bundle.setClassLoader(VerifyFragmentArgs::class.java.classLoader)
      val __verificationId : String?
      if (bundle.containsKey("verificationId")) {
        __verificationId = bundle.getString("verificationId")
        if (__verificationId == null) {
          throw IllegalArgumentException("Argument \"verificationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationId\" is missing and does not have an android:defaultValue")
      }
      val __forceResendingToken : PhoneAuthProvider.ForceResendingToken?
      if (bundle.containsKey("forceResendingToken")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)
            || Serializable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
          // bundle.get returns the stored object whichever put call wrote it, so one cast covers
          // both cases. A non-null value of another type would fail this cast with
          // ClassCastException.
          __forceResendingToken =
              bundle.get("forceResendingToken") as PhoneAuthProvider.ForceResendingToken?
          if (__forceResendingToken == null) {
            throw IllegalArgumentException("Argument \"forceResendingToken\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PhoneAuthProvider.ForceResendingToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"forceResendingToken\" is missing and does not have an android:defaultValue")
      }
      return VerifyFragmentArgs(__verificationId, __forceResendingToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyFragmentArgs {
      val __verificationId : String?
      if (savedStateHandle.contains("verificationId")) {
        __verificationId = savedStateHandle["verificationId"]
        if (__verificationId == null) {
          throw IllegalArgumentException("Argument \"verificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationId\" is missing and does not have an android:defaultValue")
      }
      val __forceResendingToken : PhoneAuthProvider.ForceResendingToken?
      if (savedStateHandle.contains("forceResendingToken")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)
            || Serializable::class.java.isAssignableFrom(PhoneAuthProvider.ForceResendingToken::class.java)) {
          __forceResendingToken =
              savedStateHandle["forceResendingToken"]
          if (__forceResendingToken == null) {
            throw IllegalArgumentException("Argument \"forceResendingToken\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PhoneAuthProvider.ForceResendingToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"forceResendingToken\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, since every null or missing branch above throws.
      return VerifyFragmentArgs(__verificationId, __forceResendingToken)
    }
  }
}
