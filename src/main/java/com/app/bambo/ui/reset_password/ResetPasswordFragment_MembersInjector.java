/*
 * Sets the preferencesManager field of a ResetPasswordFragment. injectMembers takes a
 * PreferencesManager from the provider and passes it to the static setter, which can also be used
 * on its own with a supplied instance.
 */
package com.app.bambo.ui.reset_password;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ResetPasswordFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // get() is called once per injection, so the provider's binding decides whether fragments
    // share an instance.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(ResetPasswordFragment instance,
      PreferencesManager preferencesManager) {
    // Assigns the field directly, which requires the field to be non-private and reachable from
    // this package.
    instance.preferencesManager = preferencesManager;
  }
}
