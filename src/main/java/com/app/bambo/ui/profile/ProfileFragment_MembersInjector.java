/*
 * Fills a ProfileFragment's preferencesManager field. injectMembers pulls one PreferencesManager
 * from the stored Dagger Provider per call and hands it to the static setter, which can also be
 * used directly.
 */
package com.app.bambo.ui.profile;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ProfileFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ProfileFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(ProfileFragment instance,
      PreferencesManager preferencesManager) {
    // Plain field write without a null check; calling again replaces the value.
    instance.preferencesManager = preferencesManager;
  }
}
