package com.app.bambo.api.model

/**
 * The notification part of a push: its title and the chat payload it carries.
 */
data class NotificationData(
    val title: String,
    val body: PayLoadData
)
