/*
 * Builds SelectCountryViewModel instances for Dagger. get pulls a PreferencesManager and a
 * RestRepository from its two providers and passes them to the constructor through newInstance.
 * create wraps providers in a new factory, and newInstance serves callers that already hold both
 * objects.
 */
package com.app.bambo.ui.select_country;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryViewModel_Factory implements Factory<SelectCountryViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public SelectCountryViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public SelectCountryViewModel get() {
    // Each call asks both providers again and returns a new view model. The argument order must
    // match the constructor's parameter order.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static SelectCountryViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new SelectCountryViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  public static SelectCountryViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new SelectCountryViewModel(preferencesManager, restRepository);
  }
}
