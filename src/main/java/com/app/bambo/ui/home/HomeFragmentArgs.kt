/*
 * Reads HomeFragment's arguments from a Bundle, taking the constructor defaults for any key that
 * is absent.
 */
package com.app.bambo.ui.home

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every key is optional: a single-space query and -1 ids mean "not given".
 */
data class HomeFragmentArgs(
    val query: String = " ",
    val chatId: Int = -1,
    val dealId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Set first so that the Bundle can unparcel its values with the app's class loader.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __query: String = if (bundle.containsKey("query")) {
                // A key that is present with a null value throws instead of defaulting, since
                // query is non-null.
                bundle.getString("query")
                    ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
            } else " "
            val __chatId = if (bundle.containsKey("chatId")) bundle.getInt("chatId") else -1
            val __dealId = if (bundle.containsKey("dealId")) bundle.getInt("dealId") else -1
            return HomeFragmentArgs(__query, __chatId, __dealId)
        }
    }
}
