/*
 * Push message addressed by to; priority defaults to "high" and content_available, under that JSON
 * name, to true.
 */
package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

data class PushNotification(
    val notification: NotificationData,
    val to: String,
    val priority: String = "high",
    @SerializedName("content_available")
    val contentAvailable: Boolean = true
)
