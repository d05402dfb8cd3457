/*
 * Notification kinds, each paired with a lowercase string code in value.
 */
package com.app.bambo.enum_

enum class NotificationsType(val value: String){
    DEAL("deal"),
    CHAT("chat"),
    PROMOTIONAL("promotional"),
    BLOCK("block"),
    ACTIVE("active")
}
