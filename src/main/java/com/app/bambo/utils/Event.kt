/*
 * Holds a value that can be taken out only once and is never reset.
 */
package com.app.bambo.utils

/**
 * Wraps a one-shot message from a view model, so an observer that sees the same value again
 * (after re-subscribing) does not act on it twice.
 */
open class Event<out T>(private val content: T) {

    /**
     * Goes from false to true on the first read and stays true.
     */
    private var hasBeenHandled = false

    /**
     * Gives the content the first time only; later calls get null.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            // Set before the content is returned, so every later call gets null, even when the
            // content itself was null.
            hasBeenHandled = true
            content
        }
}
