/*
 * Hands each declined flag unchanged to the fragment's offerDecline.
 */
package com.app.bambo.ui.chat_messages

class OfferDeclineCallback(private val fragment: ChatMessagesFragment) : (Boolean) -> Unit {
    override fun invoke(isDeclined: Boolean) = fragment.offerDecline(isDeclined)
}
