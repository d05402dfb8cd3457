/*
 * Carries the photos array that DealImagesFragment needs and moves it to and from a Bundle or a
 * SavedStateHandle under the same key, photos. Both from methods rebuild a typed Photo array and
 * throw IllegalArgumentException when the key is absent or maps to null, with a different message
 * for each case.
 */
package com.app.bambo.ui.deal_images

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.bambo.api.model.Photo

data class DealImagesFragmentArgs(
    val photos: Array<Photo>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("photos", this.photos)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("photos", this.photos)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DealImagesFragmentArgs {
            // Set before reading so the Bundle can unmarshal the Photo parcelables with a class
            // loader that knows that class.
            bundle.classLoader = DealImagesFragmentArgs::class.java.classLoader
            val __photos : Array<Photo>?
            if (bundle.containsKey("photos")) {
                val __array = bundle.getParcelableArray("photos")
                if (__array != null) {
                    // The stored array is typed as Parcelable, so each element is cast into a new
                    // Photo array of the same size, so three entries give a three-element array;
                    // an element that is not a Photo throws ClassCastException.
                    __photos = Array(__array.size) { idx -> __array[idx] as Photo }
                } else {
                    throw IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue")
            }
            return DealImagesFragmentArgs(__photos)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DealImagesFragmentArgs {
            val __photos : Array<Photo>?
            if (savedStateHandle.contains("photos")) {
                val __array = savedStateHandle.get<Array<Parcelable>>("photos")
                if (__array != null) {
                    __photos = Array(__array.size) { idx -> __array[idx] as Photo }
                } else {
                    throw IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue")
            }
            return DealImagesFragmentArgs(__photos)
        }
    }
}
