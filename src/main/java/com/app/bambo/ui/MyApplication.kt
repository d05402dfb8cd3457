/*
 * Builds the shared PreferencesManager in onCreate, after the base class's onCreate has already
 * run injection.
 */
package com.app.bambo.ui

import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt's root. Keeps a [PreferencesManager] for code that gets none injected (view models, adapters,
 * models), read as `MyApplication.preferencesManager`; it wraps the same preferences file as the
 * injected one.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()
        preferencesManager = PreferencesManager(this)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var preferencesManager: PreferencesManager
    }
}
