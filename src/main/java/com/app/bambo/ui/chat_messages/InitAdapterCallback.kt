/*
 * Forwards each Chat unchanged to the fragment's initAdapter method.
 */
package com.app.bambo.ui.chat_messages

import com.app.bambo.api.model.Chat

class InitAdapterCallback(private val fragment: ChatMessagesFragment) : (Chat) -> Unit {
    override fun invoke(chat: Chat) = fragment.initAdapter(chat)
}
