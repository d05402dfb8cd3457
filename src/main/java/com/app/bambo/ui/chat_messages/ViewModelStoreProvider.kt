/*
 * Returns the ViewModelStore of the owner the producer yields.
 */
package com.app.bambo.ui.chat_messages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A non-ViewModelStoreOwner owner throws ClassCastException here.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
