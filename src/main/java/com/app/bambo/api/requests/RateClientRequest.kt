/*
 * Rating body for a user in a deal or chat, with every field nullable, serialized to JSON by Gson.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class RateClientRequest(
    @SerializedName("chat_id")
    val chatId: Int?,
    @SerializedName("deal_id")
    val dealId: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("rate")
    val rate: Int?,
    @SerializedName("reason_id")
    val reasonId: Int?
)
