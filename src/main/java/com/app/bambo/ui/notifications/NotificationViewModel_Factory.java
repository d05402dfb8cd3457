/*
 * Creates NotificationViewModel objects for Dagger from the two providers kept by create. Each
 * get() reads a PreferencesManager and then a RestRepository and routes them through newInstance
 * to the constructor, so no view model is reused between calls.
 */
package com.app.bambo.ui.notifications;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public NotificationViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Both providers are queried on every call; any caching comes from their own scope, not from
    // this class.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new NotificationViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static NotificationViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new NotificationViewModel(preferencesManager, restRepository);
  }
}
