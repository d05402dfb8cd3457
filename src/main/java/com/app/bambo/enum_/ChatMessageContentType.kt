/*
 * Maps each chat message content kind to a lowercase string code held in value.
 */
package com.app.bambo.enum_

enum class ChatMessageContentType(val value: String){
    TEXT("text"),
    OFFER("offer"),
    IMAGE("image")
}
