/*
 * Reports a finished offer message by posting true to the same _messageSent flag.
 */
package com.app.bambo.ui.chat_messages

fun ChatMessagesViewModel.sendOfferMessageDone() {
    _messageSent.postValue(true)
}
