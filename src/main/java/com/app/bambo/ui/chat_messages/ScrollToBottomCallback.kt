/*
 * Forwards each call with no arguments to the fragment's scrollToBottom.
 */
package com.app.bambo.ui.chat_messages

class ScrollToBottomCallback(private val fragment: ChatMessagesFragment) : () -> Unit {
    override fun invoke() = fragment.scrollToBottom()
}
