/*
 * Carries a message, its type and a chat id, with Gson mapping chatId to chat_id.
 */
package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

data class PayLoadData(
    val message: String,
    val type: String,
    @SerializedName("chat_id")
    val chatId: String,
)
