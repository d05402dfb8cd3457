/*
 * Body for accepting an offer in a chat, with an optional reason id.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class BuyerAcceptOfferRequest(
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("reason_id")
    val reasonId: Int? = null
)
