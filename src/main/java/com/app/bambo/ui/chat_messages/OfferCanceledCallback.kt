/*
 * Hands each canceled flag unchanged to the fragment's offerCanceled.
 */
package com.app.bambo.ui.chat_messages

class OfferCanceledCallback(private val fragment: ChatMessagesFragment) : (Boolean) -> Unit {
    override fun invoke(isCanceled: Boolean) = fragment.offerCanceled(isCanceled)
}
