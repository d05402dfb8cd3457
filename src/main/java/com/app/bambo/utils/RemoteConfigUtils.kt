/*
 * Reads the android_version Remote Config parameter as JSON into VersionData and checks it against
 * "1.0.3". Every getVersionData call sets up Remote Config again and starts an asynchronous fetch.
 * It then reads whatever values are active at that moment. isUpdated builds on getVersionData and
 * a width-padded string comparison of dotted versions.
 */
package com.app.bambo.utils

import com.app.bambo.api.model.VersionData
import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.io.StringReader
import java.util.regex.Pattern
import timber.log.Timber

object RemoteConfigUtils {
    private const val ANDROID_VERSION = "android_version"
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * True when the remote version is at most "1.0.3"; a null versionNumber becomes "1.0.0" and so
     * also yields true.
     */
    fun isUpdated() = getVersionData().versionNumber.let {
        return@let compare(it ?: "1.0.0", "1.0.3")
    }

    private fun compare(v1: String?, v2: String?): Boolean {
        val s1 = normalisedVersion(v1)
        val s2 = normalisedVersion(v2)
        // Example: "1.0.3" becomes "   1   0   3" and "1.0.10" becomes "   1   0  10"; space sorts
        // before '1', so 1.0.3 < 1.0.10.
        return s1!!.compareTo(s2!!) <= 0
    }

    private fun normalisedVersion(version: String?): String? {
        return normalisedVersion(version, ".", 4)
    }

    private fun normalisedVersion(version: String?, sep: String?, maxWidth: Int): String? {
        val split = Pattern.compile(sep!!, Pattern.LITERAL).split(version!!)
        val sb = StringBuilder()
        for (i in split) {
            // Right-aligns each segment to four characters so a lexicographic compare matches
            // numeric order; longer segments are not truncated.
            sb.append(String.format("%" + maxWidth + 's', i))
        }
        return sb.toString()
    }

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val fb = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        fb.setConfigSettingsAsync(configSettings)
        // The fetch is asynchronous; with a 3600 s minimum interval, calls within an hour are
        // served from cache.
        fb.fetchAndActivate()
            .addOnCompleteListener { Timber.d("Remote config fetch complete") }
        return fb
    }

    fun getVersionData(): VersionData {
        remoteConfig = getFirebaseRemoteConfig()
        return remoteConfig?.let {
            Timber.d("getVersionData: $it")
            // This read does not wait for the fetch above; it returns the currently activated
            // value.
            val result = it.get(ANDROID_VERSION).asString()
            Timber.d("result: $result")
            try {
                val klaxon = Klaxon()
                val parsedVersionData = klaxon.parser(VersionData::class).parse(StringReader(result)) as JsonObject
                return@let klaxon.fromJsonObject(parsedVersionData, VersionData::class.java, VersionData::class) as VersionData?
                    ?: VersionData()
            } catch (ex: Exception) {
                // Any parse or mapping failure falls back to VersionData("1.0.3").
                return@let VersionData("1.0.3")
            }
        } ?: run {
            VersionData("1.0.3")
        }
    }
}
