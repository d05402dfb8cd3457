/*
 * Creates CheckCodeViewModel instances from preferences, the authentication repository and a
 * saved-state handle. Each get() resolves all three Providers and hands the values to the static
 * newInstance, so every call yields a new view model.
 */
package com.app.bambo.ui.check_code;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCodeViewModel_Factory implements Factory<CheckCodeViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public CheckCodeViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<SavedStateHandle> stateProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public CheckCodeViewModel get() {
    // Values are fetched in constructor order; for example, authRepositoryProvider.get() becomes
    // the second argument.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), stateProvider.get());
  }

  public static CheckCodeViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<SavedStateHandle> stateProvider) {
    return new CheckCodeViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, stateProvider);
  }

  /**
   * Needs no Providers, so code that already holds the three values can use it.
   */
  public static CheckCodeViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, SavedStateHandle state) {
    return new CheckCodeViewModel(preferencesManager, authRepository, state);
  }
}
