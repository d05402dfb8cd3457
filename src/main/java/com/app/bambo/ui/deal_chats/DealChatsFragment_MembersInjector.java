/*
 * Fills the preferencesManager field of a DealChatsFragment from a Dagger Provider. The
 * constructor, or create, keeps the provider. injectMembers pulls a value from it on every call
 * and forwards it to the static injectPreferencesManager, which can also be called directly.
 */
package com.app.bambo.ui.deal_chats;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealChatsFragment_MembersInjector implements MembersInjector<DealChatsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DealChatsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<DealChatsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DealChatsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(DealChatsFragment instance) {
    // Calls get() once per injection, so whether fragments share one manager depends on the
    // provider's scope.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(DealChatsFragment instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, so the field must not be private and must be visible from this
    // package.
    instance.preferencesManager = preferencesManager;
  }
}
