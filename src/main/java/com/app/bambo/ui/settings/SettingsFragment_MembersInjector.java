/*
 * Fills the preferencesManager field of a SettingsFragment. On each call, injectMembers asks the
 * stored provider for one PreferencesManager and passes it to the static setter, which callers can
 * also use directly with an object they already hold.
 */
package com.app.bambo.ui.settings;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SettingsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SettingsFragment instance,
      PreferencesManager preferencesManager) {
    // This is a plain field write, so the fragment's field must be visible within this package.
    instance.preferencesManager = preferencesManager;
  }
}
