/*
 * Rebuilds the profile screen's arguments from a Bundle, checking presence and non-null separately
 * so that each failure throws its own IllegalArgumentException.
 */
package com.app.bambo.ui.profile

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.bambo.api.model.User

/**
 * The user is required: every action into the profile screen passes one.
 */
data class ProfileFragmentArgs(val user: User) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Lets getParcelable find the User class when it unparcels the value.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the first check and fails here.
            val __user = bundle.getParcelable<User>("user")
                ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            return ProfileFragmentArgs(__user)
        }
    }
}
