/*
 * Login body: two tokens that Gson writes under snake_case JSON keys.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("firebase_token")
    val firebaseToken: String,
    @SerializedName("fcm_token")
    val fcmToken: String
)
