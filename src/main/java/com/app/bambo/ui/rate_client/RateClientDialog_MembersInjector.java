/*
 * Sets the preferencesManager field of a RateClientDialog. injectMembers asks the provider for a
 * PreferencesManager and hands it to the static setter, which can also be called directly with a
 * ready instance.
 */
package com.app.bambo.ui.rate_client;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateClientDialog_MembersInjector implements MembersInjector<RateClientDialog> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public RateClientDialog_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<RateClientDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RateClientDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(RateClientDialog instance) {
    // get() runs on every injection, so the provider's own binding decides whether dialogs share
    // one PreferencesManager.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(RateClientDialog instance,
      PreferencesManager preferencesManager) {
    // Assigns the field directly, so the field must stay non-private and reachable from this
    // package.
    instance.preferencesManager = preferencesManager;
  }
}
