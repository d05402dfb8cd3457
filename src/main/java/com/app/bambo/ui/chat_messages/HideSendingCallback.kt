/*
 * Forwards each call with no arguments to the fragment's hideSending.
 */
package com.app.bambo.ui.chat_messages

class HideSendingCallback(private val fragment: ChatMessagesFragment) : () -> Unit {
    override fun invoke() = fragment.hideSending()
}
