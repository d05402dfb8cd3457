/*
 * Forwards each call with no arguments to the fragment's addOfferMessage.
 */
package com.app.bambo.ui.chat_messages

class AddOfferMessageCallback(private val fragment: ChatMessagesFragment) : () -> Unit {
    override fun invoke() = fragment.addOfferMessage()
}
