/*
 * Builds NewDealViewModel objects: get() takes a PreferencesManager and a RestRepository from the
 * stored providers and hands them to newInstance, which calls the constructor. create only wraps
 * the providers, so nothing is fetched until get() runs.
 */
package com.app.bambo.ui.new_deal;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDealViewModel_Factory implements Factory<NewDealViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public NewDealViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public NewDealViewModel get() {
    // Preferences come first here, the reverse of MyDealsViewModel_Factory, because arguments
    // follow this constructor's parameter order; each call makes a new view model.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static NewDealViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new NewDealViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  public static NewDealViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new NewDealViewModel(preferencesManager, restRepository);
  }
}
