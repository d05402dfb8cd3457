package com.app.bambo.ui.chat_messages

/**
 * Passes the offer id through unchanged so the fragment can hide that deal-up dialog.
 */
class HideDealUpDialogCallback(private val fragment: ChatMessagesFragment) : (Int) -> Unit {
    override fun invoke(offerId: Int) = fragment.hideDealUpDialog(offerId)
}
