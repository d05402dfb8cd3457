/*
 * Picks a ViewModelProvider.Factory, using the owner's default factory when the owner has one and
 * the given fragment's default otherwise.
 */
package com.app.bambo.ui.chat_messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The producer runs on every invoke, so the owner is resolved at call time.
        val owner = ownerProducer()
        // An owner without HasDefaultViewModelProviderFactory makes the cast yield null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
