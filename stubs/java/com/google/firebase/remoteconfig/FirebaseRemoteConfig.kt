// Stand-in for com.google.firebase.remoteconfig (firebase-config is not served here): a fetch
// takes the values that the run configures as system properties bambo.rc.<key>; a key with no
// value reads as "" (no defaults are set by the app). Tasks complete at once.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var active = mapOf<String, String>()

    /** The fetch interval is accepted; fetching reads local properties, so nothing is throttled. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** True when the activated values changed. */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = System.getProperties().stringPropertyNames().filter { it.startsWith(PREFIX) }
            .associate { it.removePrefix(PREFIX) to System.getProperty(it) }
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    @Synchronized
    fun getValue(key: String) = FirebaseRemoteConfigValue(active[key] ?: "")

    companion object {
        private const val PREFIX = "bambo.rc."
        private val INSTANCE = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

/**
 * Only asString exists; the real value also converts with asBoolean, asLong and asDouble and
 * reports its source through getSource.
 */
class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asString() = value
}
