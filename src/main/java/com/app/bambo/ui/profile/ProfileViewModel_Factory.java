/*
 * Produces ProfileViewModel instances for Dagger from the three providers stored by create. Each
 * get() pulls a PreferencesManager, a RestRepository and a SavedStateHandle, in that order.
 * newInstance passes them to the constructor, so each call builds a new view model.
 */
package com.app.bambo.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  /**
   * Supplies the SavedStateHandle given to the view model; the provider decides which handle each
   * call receives.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public ProfileViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order must follow the constructor's parameter order: preferences, repository, then
    // saved state.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get(), stateProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ProfileViewModel_Factory(preferencesManagerProvider, restRepositoryProvider, stateProvider);
  }

  public static ProfileViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository, SavedStateHandle state) {
    return new ProfileViewModel(preferencesManager, restRepository, state);
  }
}
