/*
 * One address part with long and short names and type tags, read by Gson.
 */
package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name")
    val longName: String,
    @SerializedName("short_name")
    val shortName: String,
    val types: List<String>
)
