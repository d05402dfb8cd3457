/*
 * Persists app and session state in one private SharedPreferences file, exposing each value as a
 * typed property whose getter reads with a default and whose setter writes through apply(). Login
 * results enter through handleLoginData, or handleNewUser when only a User is at hand; both copy
 * user fields into those same properties. clearAll overwrites the session keys with empty or
 * default values. Getters, setters and clearAll share the single prefs instance, and they meet on
 * the key constants at the end of the file. Country is the one value stored as Gson JSON rather
 * than as a primitive.
 */
package com.app.bambo.managers

import android.content.Context
import android.content.SharedPreferences
import com.app.bambo.api.model.Country
import com.app.bambo.api.model.LoginData
import com.app.bambo.api.model.User
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.enum_.UserStatus
import com.app.bambo.ui.main.MainActivity
import com.google.gson.Gson

/**
 * Manager for handling shared preferences operations.
 * Uses SharedPreferences to store and retrieve app data persistently.
 */
class PreferencesManager(context: Context) {

    // SharedPreferences instance
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    /**
     * Properties for storing and retrieving app data.
     * Each property has a getter that returns stored values and a setter that saves new values.
     */
    var country: Country?
        get() {
            // A missing key yields "", which Gson's fromJson turns into null. A stored null is
            // written as the JSON text "null", which also reads back as null.
            val text = prefs.getString(COUNTRY, "")
            return Gson().fromJson(text, Country::class.java)
        }
        set(value) = prefs.edit().putString(COUNTRY, Gson().toJson(value)).apply()

    /**
     * Like the other String properties, the !! relies on getString having a non-null default and
     * on the setters and clearAll only writing non-null strings.
     */
    var email: String
        get() = prefs.getString(EMAIL, "")!!
        set(value) = prefs.edit().putString(EMAIL, value).apply()

    /**
     * Kept under a separate key from fcmToken. clearAll empties both.
     */
    var firebaseToken: String
        get() = prefs.getString(FIREBASE_TOKEN, "")!!
        set(value) = prefs.edit().putString(FIREBASE_TOKEN, value).apply()

    /**
     * -1 means nothing has been stored yet. clearAll writes -1 back for both notification
     * settings.
     */
    var promotionPushNotifications: Int
        get() = prefs.getInt(PROMOTION_PUSH_NOTIFICATIONS, -1)
        set(value) = prefs.edit().putInt(PROMOTION_PUSH_NOTIFICATIONS, value).apply()

    var dealPushNotifications: Int
        get() = prefs.getInt(DEAL_PUSH_NOTIFICATIONS, -1)
        set(value) = prefs.edit().putInt(DEAL_PUSH_NOTIFICATIONS, value).apply()

    /**
     * -1 stands for no city. It is replaced only when a login carries a city, and clearAll
     * restores it.
     */
    var cityId: Int
        get() = prefs.getInt(CITY_ID, -1)
        set(value) = prefs.edit().putInt(CITY_ID, value).apply()

    var randomNumber: String
        get() = prefs.getString(RANDOM_NUMBER, "")!!
        set(value) = prefs.edit().putString(RANDOM_NUMBER, value).apply()

    /**
     * The default "en" applies only while the key is absent. After clearAll writes "", this getter
     * returns "" until a login copies currentLanguage into it.
     */
    var language: String
        get() = prefs.getString(LANGUAGE, "en")!!
        set(value) = prefs.edit().putString(LANGUAGE, value).apply()

    var cityNameEn: String
        get() = prefs.getString(CITY_NAME_EN, "")!!
        set(value) = prefs.edit().putString(CITY_NAME_EN, value).apply()

    var cityNameAr: String
        get() = prefs.getString(CITY_NAME_AR, "")!!
        set(value) = prefs.edit().putString(CITY_NAME_AR, value).apply()

    var lat: String
        get() = prefs.getString(LAT, "")!!
        set(value) = prefs.edit().putString(LAT, value).apply()

    var lng: String
        get() = prefs.getString(LNG, "")!!
        set(value) = prefs.edit().putString(LNG, value).apply()

    var code: String
        get() = prefs.getString(CODE, "")!!
        set(value) = prefs.edit().putString(CODE, value).apply()

    var fcmToken: String
        get() = prefs.getString(FCM_TOKEN, "")!!
        set(value) = prefs.edit().putString(FCM_TOKEN, value).apply()

    var madeTrialPerk: Int
        get() = prefs.getInt(MADE_TRIAL_PERK, 0)
        set(value) = prefs.edit().putInt(MADE_TRIAL_PERK, value).apply()

    var activeAds: Boolean
        get() = prefs.getBoolean(ACTIVE_ADS, false)
        set(value) = prefs.edit().putBoolean(ACTIVE_ADS, value).apply()

    /**
     * Starts true. handleNewUser sets it false, handleLoginData derives it from the user, and
     * clearAll sets it true again.
     */
    var isNew: Boolean
        get() = prefs.getBoolean(IS_NEW, true)
        set(value) = prefs.edit().putBoolean(IS_NEW, value).apply()

    var isFirstTime: Boolean
        get() = prefs.getBoolean(IS_FIRST_TIME, true)
        set(value) = prefs.edit().putBoolean(IS_FIRST_TIME, value).apply()

    var isFirstTimeOpenHome: Boolean
        get() = prefs.getBoolean(IS_FIRST_TIME_OPEN_HOME, true)
        set(value) = prefs.edit().putBoolean(IS_FIRST_TIME_OPEN_HOME, value).apply()

    var mobileNumber: String
        get() = prefs.getString(PHONE_NUMBER, "")!!
        set(value) = prefs.edit().putString(PHONE_NUMBER, value).apply()

    var countryCode: String
        get() = prefs.getString(COUNTRY_CODE, "")!!
        set(value) = prefs.edit().putString(COUNTRY_CODE, value).apply()

    var userName: String
        get() = prefs.getString(USER_NAME, "")!!
        set(value) = prefs.edit().putString(USER_NAME, value).apply()

    var bio: String
        get() = prefs.getString(BIO, "")!!
        set(value) = prefs.edit().putString(BIO, value).apply()

    var profileImage: String
        get() = prefs.getString(PROFILE_IMAGE, "")!!
        set(value) = prefs.edit().putString(PROFILE_IMAGE, value).apply()

    var userId: String
        get() = prefs.getString(USER_ID, "")!!
        set(value) = prefs.edit().putString(USER_ID, value).apply()

    /**
     * clearAll does not touch this flag, so its value outlives a logout.
     */
    var isInternetConnected: Boolean
        get() = prefs.getBoolean(IS_INTERNET_CONNECTED, true)
        set(value) = prefs.edit().putBoolean(IS_INTERNET_CONNECTED, value).apply()

    /**
     * A separate key from language, and clearAll leaves it alone. It therefore survives logout and
     * is copied into language on every login.
     */
    var currentLanguage: String
        get() = prefs.getString(CURRENT_LANGUAGE, "en")!!
        set(value) = prefs.edit().putString(CURRENT_LANGUAGE, value).apply()

    /**
     * handleLoginData stores the value already prefixed. A server token abc is saved as "Bearer
     * abc", and a null token as "Bearer null".
     */
    var token: String
        get() = prefs.getString(TOKEN, "")!!
        set(value) = prefs.edit().putString(TOKEN, value).apply()

    /**
     * Stored independently of parentHeightInPx; nothing here converts between the two. Both
     * default to 0.
     */
    var parentHeightInDp: Int
        get() = prefs.getInt(PARENT_HEIGHT_IN_DP, 0)
        set(value) = prefs.edit().putInt(PARENT_HEIGHT_IN_DP, value).apply()

    var parentHeightInPx: Int
        get() = prefs.getInt(PARENT_HEIGHT_IN_PX, 0)
        set(value) = prefs.edit().putInt(PARENT_HEIGHT_IN_PX, value).apply()

    /**
     * Copies a User into the stored properties without touching the token. Unlike handleLoginData,
     * it always marks the user as not new.
     */
    fun handleNewUser(user: User) {
        userId = user.id.toString()
        isNew = false
        // toString on a null value gives the text "null", so a missing photo URL, name or bio is
        // stored as that text, not as "".
        profileImage = user.profilePhotoUrl.toString()
        madeTrialPerk = user.madeTrialPerk ?: 0
        userName = user.name.toString()
        bio = user.bio.toString()
        promotionPushNotifications = user.promotionPushNotification ?: PushNotifications.ON.value
        dealPushNotifications = user.dealPushNotification ?: PushNotifications.ON.value
        language = currentLanguage
        // A user without randomNumber gets this fixed fallback instead of an empty string.
        randomNumber = user.randomNumber ?: "132456"
        email = user.email ?: ""
        mobileNumber = user.phone ?: ""
        // City values are written only when the user has a city. Otherwise the previously stored
        // city stays, and cityId throws if the city has no id.
        user.city?.let {
            cityNameEn = it.name?.en.toString()
            cityNameAr = it.name?.ar.toString()
            cityId = it.id!!
        }
    }

    fun handleLoginData(
        loginData: LoginData,
        loginInFirebase: () -> Unit,
    ) {
        // Only shows the dialog. The Firebase login and all the saves below still run for a
        // blocked user.
        val isBlocked = loginData.user?.status == UserStatus.BLOCKED.value
        if (isBlocked) {
            MainActivity.showUserBlockedDialog()
        }
        // 2) login to Firebase
        loginInFirebase.invoke()

        // 3) Save token
        token = "Bearer ${loginData.token}"

        // 4) Save user data; a missing user still writes the fallback values
        val user = loginData.user
        // With no user this stores the text "null" as userId. Likewise, isNew becomes false and
        // madeTrialPerk becomes 0.
        userId = user?.id.toString()
        // True only when isNew is exactly 1. A value of 0, a null field or a missing user all give
        // false.
        isNew = user?.isNew == 1
        profileImage = user?.profilePhotoUrl.toString()
        madeTrialPerk = user?.madeTrialPerk ?: 0
        userName = user?.name.toString()
        bio = user?.bio.toString()
        // An unset notification value is -1 in the getters, but after login a missing value
        // becomes ON.
        promotionPushNotifications = user?.promotionPushNotification ?: PushNotifications.ON.value
        dealPushNotifications = user?.dealPushNotification ?: PushNotifications.ON.value
        language = currentLanguage
        // Same fallback as in handleNewUser, so both entry points store a value here.
        randomNumber = user?.randomNumber ?: "132456"
        email = user?.email ?: ""
        mobileNumber = user?.phone ?: ""

        // Same rule as in handleNewUser: the old city is kept when none is sent, and a null id
        // throws.
        user?.city?.let { city ->
            cityNameEn = city.name?.en.toString()
            cityNameAr = city.name?.ar.toString()
            cityId = city.id!!
        }
    }

    /**
     * Resets the stored session and user preferences.
     *
     */
    fun clearAll() {
        // Each key is written in its own edit with apply(). Keys not listed keep their values,
        // including userName, email, cityNameAr, country, currentLanguage, the first-time flags,
        // activeAds and the heights.
        prefs.edit().putString(TOKEN, "").apply()
        prefs.edit().putString(PHONE_NUMBER, "").apply()
        prefs.edit().putString(COUNTRY_CODE, "").apply()
        prefs.edit().putString(CODE, "").apply()
        prefs.edit().putString(USER_ID, "").apply()
        prefs.edit().putString(FCM_TOKEN, "").apply()
        prefs.edit().putString(FIREBASE_TOKEN, "").apply()
        prefs.edit().putString(BIO, "").apply()
        prefs.edit().putString(LAT, "").apply()
        prefs.edit().putString(LNG, "").apply()
        // Written as "", not restored to "en".
        prefs.edit().putString(LANGUAGE, "").apply()
        prefs.edit().putString(CITY_NAME_EN, "").apply()
        prefs.edit().putString(RANDOM_NUMBER, "").apply()
        prefs.edit().putString(PROFILE_IMAGE, "").apply()
        // From here the ints and the flag return to the same defaults their getters use.
        prefs.edit().putInt(CITY_ID, -1).apply()
        prefs.edit().putInt(MADE_TRIAL_PERK, 0).apply()
        prefs.edit().putInt(PROMOTION_PUSH_NOTIFICATIONS, -1).apply()
        prefs.edit().putInt(DEAL_PUSH_NOTIFICATIONS, -1).apply()
        prefs.edit().putBoolean(IS_NEW, true).apply()

    }

}

/**
 * Names the preferences file. Renaming it or any key below leaves previously stored values unread.
 * The constants are file-private, so only this class reads them.
 */
private const val PREFS_KEY = "com.app.dealup"
private const val TOKEN = "token"
private const val PHONE_NUMBER = "phoneNumber"
private const val COUNTRY_CODE = "countryCode"
private const val CODE = "code"
private const val USER_ID = "userId"
private const val CURRENT_LANGUAGE = "currentLanguage"
private const val IS_INTERNET_CONNECTED = "isInternetConnected"
private const val USER_NAME = "userName"
private const val BIO = "bio"
private const val PROFILE_IMAGE = "profileImage"
private const val IS_FIRST_TIME = "isFirstTime"
private const val IS_FIRST_TIME_OPEN_HOME = "isFirstTimeOpenHome"
private const val IS_NEW = "isNew"
private const val ACTIVE_ADS = "activeAds"
private const val LANGUAGE = "language"
private const val FIREBASE_TOKEN = "firebaseToken"
private const val FCM_TOKEN = "fcmToken"
private const val CITY_NAME_EN = "cityNameEn"
private const val CITY_NAME_AR = "cityNameAr"
private const val RANDOM_NUMBER = "randomNumber"
private const val PROMOTION_PUSH_NOTIFICATIONS = "promotionPushNotifications"
private const val DEAL_PUSH_NOTIFICATIONS = "dealPushNotifications"
private const val CITY_ID = "cityId"
private const val MADE_TRIAL_PERK = "madeTrialPerk"
private const val COUNTRY = "country"
private const val PARENT_HEIGHT_IN_DP = "parentHeightInDp"
private const val PARENT_HEIGHT_IN_PX = "parentHeightInPx"
private const val EMAIL = "email"
private const val LAT = "lat"
private const val LNG = "lng"
