/*
 * Body pairing a language value with a string sent as random_number.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class ChangeLanguageRequest(
    val lang : String,
    @SerializedName("random_number")
    val randomNumber: String
)
