/*
 * Seven chat message kinds coded one to seven, with separate sender and receiver variants of text,
 * offer and image.
 */
package com.app.bambo.enum_

enum class ChatMessageType(val value: Int){
    HEADER(1),
    SENDER_TEXT(2),
    RECEIVER_TEXT(3),
    SENDER_OFFER(4),
    RECEIVER_OFFER(5),
    SENDER_IMAGE(6),
    RECEIVER_IMAGE(7)
}
