/*
 * Builds DealDetailsViewModel instances for dependency injection: get asks the RestRepository and
 * SavedStateHandle providers for a value on every call and passes both to newInstance, which runs
 * the constructor; create only wraps the two providers.
 */
package com.app.bambo.ui.deal_details;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.RestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsViewModel_Factory implements Factory<DealDetailsViewModel> {
  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public DealDetailsViewModel_Factory(Provider<RestRepository> restRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DealDetailsViewModel get() {
    return newInstance(restRepositoryProvider.get(), stateProvider.get());
  }

  public static DealDetailsViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider, Provider<SavedStateHandle> stateProvider) {
    return new DealDetailsViewModel_Factory(restRepositoryProvider, stateProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static DealDetailsViewModel newInstance(RestRepository restRepository,
      SavedStateHandle state) {
    return new DealDetailsViewModel(restRepository, state);
  }
}
