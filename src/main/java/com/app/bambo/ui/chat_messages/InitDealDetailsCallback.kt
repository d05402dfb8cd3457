/*
 * Forwards each Deal unchanged to the fragment's initDealDetails method.
 */
package com.app.bambo.ui.chat_messages

import com.app.bambo.api.model.Deal

class InitDealDetailsCallback(private val fragment: ChatMessagesFragment) : (Deal) -> Unit {
    override fun invoke(deal: Deal) = fragment.initDealDetails(deal)
}
