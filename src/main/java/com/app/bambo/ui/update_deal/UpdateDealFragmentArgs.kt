/*
 * Carries the single required integer dealId argument for the update-deal screen and converts it
 * both ways between a Bundle and a SavedStateHandle, always under the key "dealId". Both read
 * paths throw IllegalArgumentException when the key is absent. The SavedStateHandle path also
 * throws on a stored null, because that value comes back as a nullable Int.
 */
package com.app.bambo.ui.update_deal

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdateDealFragmentArgs(
    val dealId: Int
) : NavArgs {
    fun toBundle(): Bundle = bundleOf(
            "dealId" to dealId
    )

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["dealId"] = this.dealId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateDealFragmentArgs {
            bundle.classLoader = UpdateDealFragmentArgs::class.java.classLoader
            val __dealId : Int
            // containsKey is checked first because getInt returns 0 for an absent key, and that
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("dealId")) {
                __dealId = bundle.getInt("dealId")
            } else {
                throw IllegalArgumentException("Required argument \"dealId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return UpdateDealFragmentArgs(__dealId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateDealFragmentArgs {
            val __dealId : Int?
            if (savedStateHandle.contains("dealId")) {
                __dealId = savedStateHandle["dealId"]
                // The key can be present and still map to null, which this non-null Int field
                // cannot hold.
                if (__dealId == null) {
                    throw IllegalArgumentException("Argument \"dealId\" of type integer does " +
                            "not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dealId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return UpdateDealFragmentArgs(__dealId)
        }
    }
}
