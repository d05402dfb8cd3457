/*
 * Hands each deleted flag unchanged to the fragment's initDeletedUserUi.
 */
package com.app.bambo.ui.chat_messages

class InitDeletedUserUiCallback(private val fragment: ChatMessagesFragment) : (Boolean) -> Unit {
    override fun invoke(isDeleted: Boolean) = fragment.initDeletedUserUi(isDeleted)
}
