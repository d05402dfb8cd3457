package com.app.bambo.ui.chat_messages

import com.app.bambo.api.model.Deal

/**
 * The Deal is passed on as is.
 */
class ShowRateClientDialogCallback(private val fragment: ChatMessagesFragment) : (Deal) -> Unit {
    override fun invoke(deal: Deal) = fragment.showRateClientDialog(deal)
}
