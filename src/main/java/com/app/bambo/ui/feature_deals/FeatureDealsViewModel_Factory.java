/*
 * Builds FeatureDealsViewModel instances for Dagger from three providers: a RestRepository, a
 * PreferencesManager and a SavedStateHandle. create only stores the providers. Each get call draws
 * one value from each provider and forwards them, in that order, to newInstance, which calls the
 * constructor. newInstance lets a caller supply all three dependencies directly.
 */
package com.app.bambo.ui.feature_deals;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureDealsViewModel_Factory implements Factory<FeatureDealsViewModel> {
  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public FeatureDealsViewModel_Factory(Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public FeatureDealsViewModel get() {
    // Java evaluates the arguments left to right, so if the repository provider throws, the
    // preferences and state providers are never asked. Every call draws new values, so sharing
    // depends on the providers' scope.
    return newInstance(restRepositoryProvider.get(), preferencesManagerProvider.get(), stateProvider.get());
  }

  public static FeatureDealsViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new FeatureDealsViewModel_Factory(restRepositoryProvider, preferencesManagerProvider, stateProvider);
  }

  public static FeatureDealsViewModel newInstance(RestRepository restRepository,
      PreferencesManager preferencesManager, SavedStateHandle state) {
    return new FeatureDealsViewModel(restRepository, preferencesManager, state);
  }
}
