/*
 * Forwards each call with no arguments to the fragment's navigateBack.
 */
package com.app.bambo.ui.chat_messages

class NavigateBackCallback(private val fragment: ChatMessagesFragment) : () -> Unit {
    override fun invoke() = fragment.navigateBack()
}
