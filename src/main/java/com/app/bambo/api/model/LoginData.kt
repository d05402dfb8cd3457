package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

/**
 * What every sign-in call returns: the API token (stored with a "Bearer " prefix) and the user.
 */
data class LoginData(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("user")
    val user: User? = null
)
