/*
 * Maps five Android permission strings to one AllPermission group, which bundles those same
 * strings for handling together.
 */
package com.app.bambo.managers

import android.Manifest

sealed class Permission(vararg val permissions: String) {
    companion object {
        /**
         * Every listed string resolves to AllPermission, and any other string, such as
         * RECORD_AUDIO, throws IllegalArgumentException.
         */
        fun from(permission: String) = when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> AllPermission
            Manifest.permission.READ_EXTERNAL_STORAGE -> AllPermission
            Manifest.permission.ACCESS_COARSE_LOCATION -> AllPermission
            Manifest.permission.CAMERA -> AllPermission
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> AllPermission
            else -> throw IllegalArgumentException("Unknown permission: $permission")
        }
    }

    /**
     * Holds exactly the five strings that from accepts, so from(p) returns a group containing p.
     */
    object AllPermission : Permission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )
}
