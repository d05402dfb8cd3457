/*
 * Hands each sold flag unchanged to the fragment's dealSold.
 */
package com.app.bambo.ui.chat_messages

class DealSoldCallback(private val fragment: ChatMessagesFragment) : (Boolean) -> Unit {
    override fun invoke(isSold: Boolean) = fragment.dealSold(isSold)
}
