package com.app.bambo.ui.chat_messages

import com.app.bambo.api.model.Deal

/**
 * The parameter is named clientId but receives the whole Deal, which is passed on as is.
 */
class ShowRateClientDialogCallback(private val fragment: ChatMessagesFragment) : (Deal) -> Unit {
    override fun invoke(clientId: Deal) = fragment.showRateClientDialog(clientId)
}
