/*
 * Builds RelatedDealsViewModel instances from a RestRepository, a PreferencesManager and a
 * SavedStateHandle. get() resolves all three providers and passes them to newInstance in
 * constructor order: repository, then preferences, then state.
 */
package com.app.bambo.ui.related_deals;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedDealsViewModel_Factory implements Factory<RelatedDealsViewModel> {
  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public RelatedDealsViewModel_Factory(Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public RelatedDealsViewModel get() {
    // All three providers are resolved on every call, so each view model receives whatever
    // SavedStateHandle the state provider yields at that moment. A new view model is returned each
    // time.
    return newInstance(restRepositoryProvider.get(), preferencesManagerProvider.get(), stateProvider.get());
  }

  public static RelatedDealsViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new RelatedDealsViewModel_Factory(restRepositoryProvider, preferencesManagerProvider, stateProvider);
  }

  /**
   * The parameter order must follow the RelatedDealsViewModel constructor. This order differs from
   * RateClientViewModel_Factory, where preferences come first.
   */
  public static RelatedDealsViewModel newInstance(RestRepository restRepository,
      PreferencesManager preferencesManager, SavedStateHandle state) {
    return new RelatedDealsViewModel(restRepository, preferencesManager, state);
  }
}
