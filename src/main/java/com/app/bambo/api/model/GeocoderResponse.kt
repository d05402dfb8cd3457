/*
 * Holds a geocoder reply: a list of address results and a status string.
 */
package com.app.bambo.api.model

data class GeocoderResponse(
    val results: List<AddressByLocationResult>,
    val status: String
)
