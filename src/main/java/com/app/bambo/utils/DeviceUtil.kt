/*
 * Holds one device check, which compares Build.MANUFACTURER with a fixed maker name, ignoring
 * case.
 */
package com.app.bambo.utils

import android.os.Build

object DeviceUtil {

    /**
     * Xiaomi's MIUI blocks notifications of apps the user has not allowed, so home asks for the
     * setting there.
     */
    fun isXiaomiDevice(): Boolean = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
}
