/*
 * Builds RateClientViewModel instances. get() pulls a PreferencesManager and a RestRepository from
 * their providers and passes them to newInstance, which calls the constructor with preferences
 * first and the repository second.
 */
package com.app.bambo.ui.rate_client;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateClientViewModel_Factory implements Factory<RateClientViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public RateClientViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public RateClientViewModel get() {
    // Both providers are resolved again on each call, and a new view model is returned every time.
    // Nothing is cached here.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static RateClientViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new RateClientViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  /**
   * Being static, this lets code that already holds both dependencies build the view model without
   * any providers.
   */
  public static RateClientViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new RateClientViewModel(preferencesManager, restRepository);
  }
}
