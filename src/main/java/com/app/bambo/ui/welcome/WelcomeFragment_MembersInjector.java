/*
 * Fills the preferencesManager field of a WelcomeFragment from a Provider it keeps from
 * construction. injectMembers takes a value from the Provider and hands it to the static
 * injectPreferencesManager, which assigns the field directly. That field must therefore be
 * accessible from this package.
 */
package com.app.bambo.ui.welcome;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public WelcomeFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new WelcomeFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Because get() is called on each injection, the binding's scope decides whether fragments
    // share an instance.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(WelcomeFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
