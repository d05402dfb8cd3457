/*
 * Reports a finished text message by posting true to _messageSent, as the image and offer handlers
 * do.
 */
package com.app.bambo.ui.chat_messages

fun ChatMessagesViewModel.sendTextMessageDone() {
    _messageSent.postValue(true)
}
