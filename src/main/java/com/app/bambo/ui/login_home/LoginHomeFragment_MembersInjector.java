/*
 * Sets a LoginHomeFragment's preferencesManager field from a provider. injectMembers reads the
 * provider on each call and hands the value to the static setter, which callers may also use with
 * a PreferencesManager they already hold.
 */
package com.app.bambo.ui.login_home;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHomeFragment_MembersInjector implements MembersInjector<LoginHomeFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LoginHomeFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<LoginHomeFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LoginHomeFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(LoginHomeFragment instance) {
    // A new get on each injection; the provider's scope decides whether instances are shared.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(LoginHomeFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
