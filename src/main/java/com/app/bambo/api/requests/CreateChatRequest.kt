/*
 * Body opening a chat for a deal, optionally tied to one offer.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class CreateChatRequest(
    @SerializedName("deal_id")
    val dealId: Int,
    @SerializedName("offer_id")
    val offerId: Int? = null
)
