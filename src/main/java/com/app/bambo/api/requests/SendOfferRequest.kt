/*
 * Offer body with a deal id and price, serialized by Gson.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class SendOfferRequest(
    @SerializedName("deal_id")
    val dealId: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("buyer_id")
    val buyerId: Int? = null,
    @SerializedName("chat_id")
    val chatId: Int? = null
)
