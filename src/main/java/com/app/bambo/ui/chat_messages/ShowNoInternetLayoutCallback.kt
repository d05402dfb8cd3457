/*
 * Hands each show flag unchanged to the fragment's showNoInternetLayout.
 */
package com.app.bambo.ui.chat_messages

class ShowNoInternetLayoutCallback(private val fragment: ChatMessagesFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) = fragment.showNoInternetLayout(show)
}
