/*
 * Sets MoreDialog's preferencesManager field from a Provider of PreferencesManager: create wraps
 * the provider, and injectMembers fetches one value per call and passes it to the static
 * injectPreferencesManager, which callers can also invoke with an instance they already hold.
 */
package com.app.bambo.ui.more_menu;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDialog_MembersInjector implements MembersInjector<MoreDialog> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MoreDialog_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MoreDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MoreDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(MoreDialog instance) {
    // A fresh get() runs on every injection, so whether dialogs share one PreferencesManager
    // depends on the provider's scope.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(MoreDialog instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
