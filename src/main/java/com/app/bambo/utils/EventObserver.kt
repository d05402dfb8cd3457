/*
 * Unwraps each Event delivered to this LiveData observer and calls the callback only when
 * getContentIfNotHandled returns non-null content.
 */
package com.app.bambo.utils

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
