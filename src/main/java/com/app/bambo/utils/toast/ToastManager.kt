package com.app.bambo.utils.toast

import android.widget.Toast

object ToastManager {

    private var sToast: Toast? = null


    /**
     * Single public access to store obtained toast.
     * This will cancel sToast so it won't stay in queue
     */
    @JvmStatic
    fun setToast(toast: Toast?) {
        // Cancels the previous toast before replacing it; a null argument just clears the stored
        // one.
        sToast?.cancel()

        sToast = toast
    }
}
