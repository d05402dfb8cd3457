/*
 * Password reset body with email, code and the new password twice, serialized by Gson.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(

    @SerializedName("email")
    val email: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("password_confirmation")
    val rePassword: String,

    @SerializedName("fcm_token")
    val fcmToken: String
)
