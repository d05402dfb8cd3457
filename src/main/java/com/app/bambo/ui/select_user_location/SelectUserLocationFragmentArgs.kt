/*
 * Carries the single navigation argument fromCompleteProfile for the user-location screen and
 * converts it to and from a Bundle or a SavedStateHandle, both using the same key. In both
 * directions a missing key reads back as false. So a round trip through toBundle and fromBundle,
 * or through toSavedStateHandle and fromSavedStateHandle, gives back an equal instance.
 */
package com.app.bambo.ui.select_user_location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectUserLocationFragmentArgs(
    val fromCompleteProfile: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromCompleteProfile", this.fromCompleteProfile)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromCompleteProfile", this.fromCompleteProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectUserLocationFragmentArgs {
            bundle.setClassLoader(SelectUserLocationFragmentArgs::class.java.classLoader)
            val __fromCompleteProfile : Boolean
            // An absent key falls back to the constructor's default of false, so an empty Bundle
            // yields fromCompleteProfile = false.
            if (bundle.containsKey("fromCompleteProfile")) {
                __fromCompleteProfile = bundle.getBoolean("fromCompleteProfile")
            } else {
                __fromCompleteProfile = false
            }
            return SelectUserLocationFragmentArgs(__fromCompleteProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectUserLocationFragmentArgs {
            val __fromCompleteProfile : Boolean?
            if (savedStateHandle.contains("fromCompleteProfile")) {
                // A SavedStateHandle can hold the key with a null value. That case throws instead
                // of defaulting, unlike an absent key, which gives false.
                __fromCompleteProfile = savedStateHandle["fromCompleteProfile"]
                if (__fromCompleteProfile == null) {
                    throw IllegalArgumentException("Argument \"fromCompleteProfile\" of type boolean does not support null values")
                }
            } else {
                __fromCompleteProfile = false
            }
            return SelectUserLocationFragmentArgs(__fromCompleteProfile)
        }
    }
}
