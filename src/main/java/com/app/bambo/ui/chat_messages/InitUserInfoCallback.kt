/*
 * Forwards each User unchanged to the fragment's initUserInfo method.
 */
package com.app.bambo.ui.chat_messages

import com.app.bambo.api.model.User

class InitUserInfoCallback(private val fragment: ChatMessagesFragment) : (User) -> Unit {
    override fun invoke(user: User) = fragment.initUserInfo(user)
}
