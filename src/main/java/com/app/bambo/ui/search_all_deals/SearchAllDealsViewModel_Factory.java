/*
 * Builds SearchAllDealsViewModel instances for Dagger. get pulls a PreferencesManager and a
 * RestRepository from its two providers and passes them to the constructor through newInstance.
 * create wraps providers in a new factory, and newInstance serves callers that already hold both
 * objects.
 */
package com.app.bambo.ui.search_all_deals;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllDealsViewModel_Factory implements Factory<SearchAllDealsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public SearchAllDealsViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public SearchAllDealsViewModel get() {
    // Each call asks both providers again and returns a new view model. The argument order must
    // match the constructor's parameter order.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static SearchAllDealsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new SearchAllDealsViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  public static SearchAllDealsViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new SearchAllDealsViewModel(preferencesManager, restRepository);
  }
}
