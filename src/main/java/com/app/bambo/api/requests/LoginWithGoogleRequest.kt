/*
 * Token-based login body that Gson serializes to snake_case JSON.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class LoginWithGoogleRequest(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("provider")
    val provider: String = "google",
    @SerializedName("fcm_token")
    val fcmToken: String
)
