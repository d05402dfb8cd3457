/*
 * Carries the two arguments a deal-chats screen needs, a Deal and a seller flag, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "deal" and "isSeller". toBundle and
 * toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read them back,
 * throwing IllegalArgumentException when either key is missing or the deal is null. Deal must
 * implement Parcelable or Serializable, or every method here throws UnsupportedOperationException.
 */
package com.app.bambo.ui.deal_chats

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.bambo.api.model.Deal
import java.io.Serializable

data class DealChatsFragmentArgs(
        val deal: Deal,
        val isSeller: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Deal implementing both is stored as
        // Parcelable; the test is on the class, not the value, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
            result.putParcelable("deal", this.deal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
            result.putSerializable("deal", this.deal as Serializable)
        } else {
            throw UnsupportedOperationException(Deal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The boolean is written only after the deal branch succeeds, so a failing deal leaves no
        // partial bundle to the caller.
        result.putBoolean("isSeller", this.isSeller)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
            result.set("deal", this.deal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
            result.set("deal", this.deal as Serializable)
        } else {
            throw UnsupportedOperationException(Deal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isSeller", this.isSeller)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DealChatsFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel the app's Deal
            // class instead of a system loader that cannot find it.
            bundle.classLoader = DealChatsFragmentArgs::class.java.classLoader
            val __deal : Deal?
            //language=TEXT
            if (bundle.containsKey("deal")) {
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java) || Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    // Bundle.get returns the stored object however it was written, so one cast
                    // serves both the Parcelable and Serializable cases.
                    __deal = bundle.get("deal") as Deal?
                    if (__deal == null) {
                        throw IllegalArgumentException("Argument \"deal\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Deal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deal\" is missing and does not have an android:defaultValue")
            }
            //language=TEXT
            if (bundle.containsKey("isSeller")) {
                val __isSeller : Boolean
                // The containsKey check above is what turns a missing flag into an error, since
                // getBoolean alone would quietly return false.
                __isSeller = bundle.getBoolean("isSeller")
                return DealChatsFragmentArgs(__deal, __isSeller)
            } else {
                throw IllegalArgumentException("Required argument \"isSeller\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DealChatsFragmentArgs {
            val __deal : Deal?
            //language=TEXT
            if (savedStateHandle.contains("deal")) {
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java) || Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    // The handle holds the object as set, so no class loader is needed here.
                    __deal = savedStateHandle.get<Deal?>("deal")
                    if (__deal == null) {
                        throw IllegalArgumentException("Argument \"deal\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Deal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deal\" is missing and does not have an android:defaultValue")
            }
            //language=TEXT
            if (savedStateHandle.contains("isSeller")) {
                val __isSeller : Boolean?
                __isSeller = savedStateHandle.get<Boolean>("isSeller")
                // A handle can keep an explicit null under a present key, so contains alone does
                // not guarantee a value for the non-null isSeller.
                if (__isSeller == null) {
                    throw IllegalArgumentException("Argument \"isSeller\" of type boolean does not support null values")
                }
                return DealChatsFragmentArgs(__deal, __isSeller)
            } else {
                throw IllegalArgumentException("Required argument \"isSeller\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
