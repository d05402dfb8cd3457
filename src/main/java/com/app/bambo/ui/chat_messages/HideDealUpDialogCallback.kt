package com.app.bambo.ui.chat_messages

/**
 * Passes the list position through unchanged so the fragment can hide that deal-up dialog.
 */
class HideDealUpDialogCallback(private val fragment: ChatMessagesFragment) : (Int) -> Unit {
    override fun invoke(position: Int) = fragment.hideDealUpDialog(position)
}
