/*
 * Builds CategoryDealsViewModel objects for Dagger. get fetches a RestRepository, a
 * PreferencesManager and a SavedStateHandle from the held providers and passes them, in that
 * order, to newInstance and then the constructor. create wraps providers, and newInstance accepts
 * ready instances, so callers can use either path without the other.
 */
package com.app.bambo.ui.category_deals;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryDealsViewModel_Factory implements Factory<CategoryDealsViewModel> {
  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Supplies the SavedStateHandle given as the constructor's third argument. Like the other
   * providers, it is read on each get call.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public CategoryDealsViewModel_Factory(Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public CategoryDealsViewModel get() {
    // Each call builds a new view model. The order of the three arguments must follow the
    // constructor's parameters: repository, preferences, then state.
    return newInstance(restRepositoryProvider.get(), preferencesManagerProvider.get(), stateProvider.get());
  }

  public static CategoryDealsViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new CategoryDealsViewModel_Factory(restRepositoryProvider, preferencesManagerProvider, stateProvider);
  }

  /**
   * Constructs directly from supplied instances, bypassing every provider.
   */
  public static CategoryDealsViewModel newInstance(RestRepository restRepository,
      PreferencesManager preferencesManager, SavedStateHandle state) {
    return new CategoryDealsViewModel(restRepository, preferencesManager, state);
  }
}
