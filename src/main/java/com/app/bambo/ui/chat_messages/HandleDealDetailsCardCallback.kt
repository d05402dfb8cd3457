/*
 * Forwards each Chat unchanged to the fragment's handleDealDetailsCard method.
 */
package com.app.bambo.ui.chat_messages

import com.app.bambo.api.model.Chat

class HandleDealDetailsCardCallback(private val fragment: ChatMessagesFragment) : (Chat) -> Unit {
    override fun invoke(chat: Chat) = fragment.handleDealDetailsCard(chat)
}
