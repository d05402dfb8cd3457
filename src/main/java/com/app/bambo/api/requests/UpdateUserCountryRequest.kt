/*
 * Body carrying the new country id, sent as the country_id key.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserCountryRequest(
    @SerializedName("country_id") val countryId: Int
)
