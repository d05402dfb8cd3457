/*
 * Builds UpdateDealViewModel instances for Dagger from preferences, the REST repository and a
 * SavedStateHandle. get asks each stored provider once, in the order of the constructor's
 * parameters, and passes the values to newInstance, so every call constructs a new view model.
 */
package com.app.bambo.ui.update_deal;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDealViewModel_Factory implements Factory<UpdateDealViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  /**
   * Supplies the SavedStateHandle that the view model receives; Hilt provides this handle per view
   * model from its saved state.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public UpdateDealViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider, Provider<SavedStateHandle> stateProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public UpdateDealViewModel get() {
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get(), stateProvider.get());
  }

  public static UpdateDealViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider, Provider<SavedStateHandle> stateProvider) {
    return new UpdateDealViewModel_Factory(preferencesManagerProvider, restRepositoryProvider, stateProvider);
  }

  public static UpdateDealViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository, SavedStateHandle state) {
    // Callers outside Dagger must supply the SavedStateHandle themselves.
    return new UpdateDealViewModel(preferencesManager, restRepository, state);
  }
}
