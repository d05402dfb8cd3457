package com.app.bambo.utils.toast

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showLongToast(resourceId: Int) {
    showLongToast(getString(resourceId))
}

fun Fragment.showLongToast(message: String?) {
    // The duration is LENGTH_SHORT despite the function name.
    val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
    // Registering first cancels any toast still showing, so messages don't queue up.
    ToastManager.setToast(toast)
    toast.show()
}
