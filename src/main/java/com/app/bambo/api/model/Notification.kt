package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the notifications list. readAt is null while unread; modelId names the deal or
 * chat the notification is about, by its type.
 */
data class Notification(
    val id: String? = null,
    val title: String? = null,
    val body: String? = null,
    val photo: String? = null,
    val type: String? = null,
    @SerializedName("read_at")
    var readAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("model_id")
    val modelId: Int? = null
)
