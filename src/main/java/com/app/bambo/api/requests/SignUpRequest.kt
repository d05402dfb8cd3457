package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

/**
 * The phone goes out with its country code in front, e.g. "+962791234567".
 */
data class SignUpRequest(

    @SerializedName("name")
    val name: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("fcm_token")
    val fcmToken: String
)
