/*
 * Gson maps the server's JSON envelope here; the status flag decides success, data holds the
 * payload, and message is shown on failure.
 */
package com.app.bambo.api

import com.app.bambo.api.model.Meta
import com.google.gson.annotations.SerializedName

data class BaseResponseWrapper<T>(
    @SerializedName("data")
    val data: T? = null,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("message")
    val message: String?,

    @SerializedName("meta")
    val meta: Meta?
)
