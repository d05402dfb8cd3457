/*
 * Reports a finished image message by posting true to _messageSent, which the view model shares
 * with the offer and text handlers.
 */
package com.app.bambo.ui.chat_messages

fun ChatMessagesViewModel.sendImageMessageDone() {
    _messageSent.postValue(true)
}
