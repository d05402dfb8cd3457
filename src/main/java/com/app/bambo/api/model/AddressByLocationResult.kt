/*
 * Holds one address result decoded by Gson, with its snake_case JSON keys mapped to fields through
 * SerializedName.
 */
package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

data class AddressByLocationResult(
    @SerializedName("address_components")
    val addressComponents: List<AddressComponent>,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    @SerializedName("place_id")
    val placeId: String,
    val types: List<String>
)
