/*
 * Fills a NotificationsFragment's preferencesManager field. Each time injectMembers runs, it
 * fetches a PreferencesManager from the stored Dagger Provider and passes it to the static setter.
 * Callers that already have a PreferencesManager can use that setter directly.
 */
package com.app.bambo.ui.notifications;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NotificationsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NotificationsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(NotificationsFragment instance,
      PreferencesManager preferencesManager) {
    // Field write only; there is no null check, and repeated calls replace the prior value.
    instance.preferencesManager = preferencesManager;
  }
}
