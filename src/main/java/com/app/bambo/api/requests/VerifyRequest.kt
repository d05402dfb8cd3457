/*
 * Body for AuthService.verify; Gson writes fcmToken under the key fcm_token and the other fields
 * under their own names.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class VerifyRequest(
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("fcm_token")
        val fcmToken: String
)
