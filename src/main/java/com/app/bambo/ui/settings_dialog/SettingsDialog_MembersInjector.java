/*
 * Fills the preferencesManager field of a SettingsDialog. On each call, injectMembers asks the
 * stored provider for one PreferencesManager and passes it to the static setter, which callers can
 * also use directly with an object they already hold.
 */
package com.app.bambo.ui.settings_dialog;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsDialog_MembersInjector implements MembersInjector<SettingsDialog> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SettingsDialog_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SettingsDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SettingsDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsDialog instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SettingsDialog instance,
      PreferencesManager preferencesManager) {
    // This is a plain field write, so the dialog's field must be visible within this package.
    instance.preferencesManager = preferencesManager;
  }
}
