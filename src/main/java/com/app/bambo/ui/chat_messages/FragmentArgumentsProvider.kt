/*
 * Supplies the wrapped fragment's arguments Bundle each time it is invoked.
 */
package com.app.bambo.ui.chat_messages

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val clazz: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // Missing arguments throw IllegalStateException, so the result is never null.
        return clazz.arguments ?: throw IllegalStateException("Fragment ${clazz} has null arguments")
    }
}
