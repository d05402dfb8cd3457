/*
 * Sets the preferencesManager field of a ChatMessagesFragment from a Provider, either per instance
 * through injectMembers or directly through the static injectPreferencesManager helper.
 */
package com.app.bambo.ui.chat_messages;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessagesFragment_MembersInjector implements MembersInjector<ChatMessagesFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ChatMessagesFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ChatMessagesFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ChatMessagesFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ChatMessagesFragment instance) {
    // Calls get() on every injection, so whether fragments share one PreferencesManager depends on
    // how the Provider is scoped.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(ChatMessagesFragment instance,
      PreferencesManager preferencesManager) {
    // Assigns the field directly, which requires it to be visible within this package; a null
    // argument is stored as given.
    instance.preferencesManager = preferencesManager;
  }
}
