/*
 * Fills the preferencesManager field of an existing ChatFragment. It does so either through a
 * MembersInjector instance backed by a Provider or through the static setter.
 */
package com.app.bambo.ui.chat;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Read anew on each injectMembers call rather than once at construction.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ChatFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ChatFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Routes through the static setter so both paths assign the field the same way.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(ChatFragment instance,
      PreferencesManager preferencesManager) {
    // Assigns the field directly, which requires package visibility. A null argument is stored as
    // given.
    instance.preferencesManager = preferencesManager;
  }
}
