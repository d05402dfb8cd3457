/*
 * Collects Permission groups through request and flattens them into one list of permission
 * strings. It then either answers at once or launches the system dialog. The dialog's result goes
 * to the launcher, which calls whichever callback checkPermission stored last. The fragment is
 * held weakly, so this manager does not keep it alive.
 */
package com.app.bambo.managers

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Asks a fragment's runtime permissions: `from(this).request(...).checkPermission { granted -> }`.
 * The result launcher is registered when this is built, so build it before the fragment starts.
 */
class PermissionManager private constructor(private val fragment: WeakReference<Fragment>) {

    private val requiredPermissions = mutableListOf<Permission>()
    private var callback: (Boolean) -> Unit = {}

    private val permissionCheck = fragment.get()?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantResults -> callback(grantResults.values.all { it }) }

    companion object {
        fun from(fragment: Fragment) = PermissionManager(WeakReference(fragment))
    }

    fun request(vararg permission: Permission): PermissionManager {
        requiredPermissions.addAll(permission)
        return this
    }

    /**
     * Calls back true at once when all are already granted, else asks the user and calls back
     * whether every one was granted.
     */
    fun checkPermission(callback: (Boolean) -> Unit) {
        this.callback = callback
        // The callback is stored before this check, so when the fragment is gone nothing is ever
        // called back.
        val fragment = fragment.get() ?: return
        // distinct merges repeats: two groups that hold the same permission ask for it only once.
        val permissions = requiredPermissions.flatMap { it.permissions.asList() }.distinct()
        // Clearing lets the next request on the same manager start from an empty list.
        requiredPermissions.clear()
        if (permissions.all {
                ContextCompat.checkSelfPermission(fragment.requireContext(), it) ==
                        PackageManager.PERMISSION_GRANTED
            }) callback(true)
        else permissionCheck?.launch(permissions.toTypedArray())
    }
}
