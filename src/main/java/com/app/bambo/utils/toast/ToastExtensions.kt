/*
 * Shows short toasts from a Fragment, registering each with ToastManager first so any previously
 * stored toast is cancelled.
 */
package com.app.bambo.utils.toast

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showShortToast(resourceId: Int) {
    showShortToast(getString(resourceId))
}

fun Fragment.showShortToast(message: String?) {
    val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
    ToastManager.setToast(toast)
    toast.show()
}
