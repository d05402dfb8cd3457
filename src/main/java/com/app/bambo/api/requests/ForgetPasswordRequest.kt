package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to mail a reset code to this address.
 */
data class ForgetPasswordRequest(
    @SerializedName("email")
    val email: String
)
