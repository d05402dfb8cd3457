/*
 * Fills a NotificationDetailsFragment's preferencesManager field from a Dagger Provider.
 * injectMembers takes one value from the provider per call and hands it to the static setter. The
 * setter can also be called directly with a PreferencesManager already in hand.
 */
package com.app.bambo.ui.notification_details;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailsFragment_MembersInjector implements MembersInjector<NotificationDetailsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NotificationDetailsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NotificationDetailsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NotificationDetailsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(NotificationDetailsFragment instance,
      PreferencesManager preferencesManager) {
    // Direct field write with no null check; a second call overwrites the first value.
    instance.preferencesManager = preferencesManager;
  }
}
