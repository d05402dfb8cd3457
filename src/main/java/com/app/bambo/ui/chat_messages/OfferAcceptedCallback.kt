/*
 * Hands each accepted flag unchanged to the fragment's offerAccepted.
 */
package com.app.bambo.ui.chat_messages

class OfferAcceptedCallback(private val fragment: ChatMessagesFragment) : (Boolean) -> Unit {
    override fun invoke(isAccepted: Boolean) = fragment.offerAccepted(isAccepted)
}
