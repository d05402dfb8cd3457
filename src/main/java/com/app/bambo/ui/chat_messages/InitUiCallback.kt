/*
 * Forwards each DealWithChatId unchanged to the fragment's initUi method.
 */
package com.app.bambo.ui.chat_messages

import com.app.bambo.api.model.DealWithChatId

class InitUiCallback(private val fragment: ChatMessagesFragment) : (DealWithChatId) -> Unit {
    override fun invoke(dealWithChatId: DealWithChatId) = fragment.initUi(dealWithChatId)
}
