/*
 * Wraps an offer's numeric id, read by Gson from offer_id; it stays null when the key is absent.
 */
package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

data class OfferId(
    @SerializedName("offer_id")
    val offerId: Int? = null,
)
