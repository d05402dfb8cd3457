/*
 * Builds NewSearchAllDealsViewModel instances for Dagger. create stores the two providers. Each
 * get() asks both providers for a value, preferences first and then the repository, and passes
 * them to newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.app.bambo.ui.new_search_all_deals;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchAllDealsViewModel_Factory implements Factory<NewSearchAllDealsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public NewSearchAllDealsViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public NewSearchAllDealsViewModel get() {
    // Argument order must match the constructor's parameter order; both providers are queried on
    // every call and nothing is cached here.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static NewSearchAllDealsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new NewSearchAllDealsViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  public static NewSearchAllDealsViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new NewSearchAllDealsViewModel(preferencesManager, restRepository);
  }
}
