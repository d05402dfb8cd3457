/*
 * Fills a NotificationsSettingsDialog's preferencesManager field from a Dagger Provider.
 * injectMembers draws one value from the provider per call and forwards it to the static setter.
 * Code already holding a PreferencesManager can call that setter directly.
 */
package com.app.bambo.ui.notifications_settings;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingsDialog_MembersInjector implements MembersInjector<NotificationsSettingsDialog> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NotificationsSettingsDialog_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NotificationsSettingsDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NotificationsSettingsDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsDialog instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(NotificationsSettingsDialog instance,
      PreferencesManager preferencesManager) {
    // Direct field write with no null check; a later call overwrites the earlier value.
    instance.preferencesManager = preferencesManager;
  }
}
