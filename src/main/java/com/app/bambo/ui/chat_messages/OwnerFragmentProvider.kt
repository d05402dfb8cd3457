/*
 * Returns the same fragment it was built with on every call.
 */
package com.app.bambo.ui.chat_messages

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val clazz: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return clazz
    }
}
