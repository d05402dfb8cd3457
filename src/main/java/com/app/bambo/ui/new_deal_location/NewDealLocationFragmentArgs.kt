/*
 * Carries the lat, lng and fromNewDeal navigation arguments for the deal location screen and
 * converts them to and from a Bundle or a SavedStateHandle. The to-methods write all three values
 * under the keys "lat", "lng" and "fromNewDeal", and the companion from-methods read them back
 * under the same keys, so any key renamed on one side must change on the other. lat and lng are
 * required and non-null, while fromNewDeal falls back to true when absent.
 */
package com.app.bambo.ui.new_deal_location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewDealLocationFragmentArgs(
        val lat: String,
        val lng: String,
        val fromNewDeal: Boolean = true
) : NavArgs {
    /**
     * Writes every field, including a defaulted fromNewDeal, so fromBundle on the result yields an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("lat", this.lat)
        result.putString("lng", this.lng)
        result.putBoolean("fromNewDeal", this.fromNewDeal)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle can rebuild an equal
     * instance from it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("lat", this.lat)
        result.set("lng", this.lng)
        result.set("fromNewDeal", this.fromNewDeal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewDealLocationFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = NewDealLocationFragmentArgs::class.java.classLoader
            val __lat : String?
            if (bundle.containsKey("lat")) {
                __lat = bundle.getString("lat")
                if (__lat == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val __lng : String?
            if (bundle.containsKey("lng")) {
                __lng = bundle.getString("lng")
                if (__lng == null) {
                    throw IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
            }
            val __fromNewDeal : Boolean
            // A present key returns its stored value, but a missing key yields true here, matching
            // the constructor default rather than getBoolean's own false default.
            if (bundle.containsKey("fromNewDeal")) {
                __fromNewDeal = bundle.getBoolean("fromNewDeal")
            } else {
                __fromNewDeal = true
            }
            return NewDealLocationFragmentArgs(__lat, __lng, __fromNewDeal)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewDealLocationFragmentArgs {
            val __lat : String?
            if (savedStateHandle.contains("lat")) {
                // The value is cast to String? by the declared type, so a stored value of another
                // type fails with a ClassCastException rather than the IllegalArgumentException
                // below.
                __lat = savedStateHandle["lat"]
                if (__lat == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val __lng : String?
            if (savedStateHandle.contains("lng")) {
                __lng = savedStateHandle["lng"]
                if (__lng == null) {
                    throw IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, the flag is read as nullable here, so a fromNewDeal key holding
            // null is rejected instead of being read through getBoolean.
            val __fromNewDeal : Boolean?
            if (savedStateHandle.contains("fromNewDeal")) {
                __fromNewDeal = savedStateHandle["fromNewDeal"]
                if (__fromNewDeal == null) {
                    throw IllegalArgumentException("Argument \"fromNewDeal\" of type boolean does not support null values")
                }
            } else {
                __fromNewDeal = true
            }
            return NewDealLocationFragmentArgs(__lat, __lng, __fromNewDeal)
        }
    }
}
