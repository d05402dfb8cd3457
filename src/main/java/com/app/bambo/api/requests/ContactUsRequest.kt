/*
 * Contact form body whose name, email and message may each be null.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class ContactUsRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("message") val message: String?
)
