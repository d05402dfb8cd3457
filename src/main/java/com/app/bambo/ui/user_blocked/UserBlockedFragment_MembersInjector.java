/*
 * Fills the preferencesManager field of a UserBlockedFragment from a Provider that is held from
 * construction. injectMembers calls get() on that Provider and hands the result to the static
 * injectPreferencesManager, which writes the field directly, so the field must be reachable from
 * this package.
 */
package com.app.bambo.ui.user_blocked;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBlockedFragment_MembersInjector implements MembersInjector<UserBlockedFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public UserBlockedFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<UserBlockedFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new UserBlockedFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(UserBlockedFragment instance) {
    // A fresh get() runs for every injection, so whether fragments share one PreferencesManager
    // depends on the binding's scope, not on this class.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(UserBlockedFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
