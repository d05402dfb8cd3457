/*
 * Thin wrappers that find the NavController from the fragment's view; each uses requireView(), so
 * calling one while the fragment has no view throws.
 */
package com.app.bambo.extentions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.findNavController

fun Fragment.navigateTo(action: Int) {
    requireView().findNavController().navigate(action)
}

fun Fragment.navigateTo(action: NavDirections) {
    requireView().findNavController().navigate(action)
}

fun Fragment.navigateUp(): Boolean {
    return requireView().findNavController().navigateUp()
}

/**
 * Null when no entry sits below the current one on the back stack.
 */
fun Fragment.getPreviousFragmentId(): Int? {
    return requireView().findNavController().previousBackStackEntry?.destination?.id
}
