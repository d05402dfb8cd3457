/*
 * Body pairing an email with a code, each under its own key.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class CheckCodeRequest(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String
)
