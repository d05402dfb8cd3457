/*
 * Email login body that Gson serializes as email, password and fcm_token JSON fields.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class LoginWithEmailRequest(

    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("fcm_token")
    val fcmToken: String

)
