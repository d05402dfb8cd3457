/*
 * Closes the image-to-storage step by passing false to showProgressbar.
 */
package com.app.bambo.ui.chat_messages

fun ChatMessagesViewModel.sendImageToStorageDone() {
    showProgressbar(false)
}
