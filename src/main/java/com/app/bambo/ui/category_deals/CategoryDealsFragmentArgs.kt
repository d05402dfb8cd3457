/*
 * Reads the category deals screen's arguments from a navigation Bundle. A missing key falls back
 * to its default, so an empty bundle gives a null category and isFeature false.
 */
package com.app.bambo.ui.category_deals

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.bambo.api.model.Category

/**
 * A null category with isFeature true stands for the featured deals feed.
 */
data class CategoryDealsFragmentArgs(
    val category: Category? = null,
    val isFeature: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDealsFragmentArgs {
            // Setting the class loader lets getParcelable rebuild the Category held in the bundle.
            bundle.classLoader = CategoryDealsFragmentArgs::class.java.classLoader
            val __category = if (bundle.containsKey("category")) bundle.getParcelable<Category>("category") else null
            val __isFeature = if (bundle.containsKey("isFeature")) bundle.getBoolean("isFeature") else false
            return CategoryDealsFragmentArgs(__category, __isFeature)
        }
    }
}
