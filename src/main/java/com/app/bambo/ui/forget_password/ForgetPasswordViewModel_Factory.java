/*
 * Builds a ForgetPasswordViewModel from a PreferencesManager and an AuthRepository. get draws one
 * value from each provider at call time and passes both to newInstance, which calls the
 * constructor. create only wraps the two providers, and newInstance serves callers that already
 * hold both values.
 */
package com.app.bambo.ui.forget_password;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ForgetPasswordViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Providers are read on every get, not when the factory is built, so each call yields a
    // separate view model, in constructor order: preferences, then repository.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ForgetPasswordViewModel_Factory(preferencesManagerProvider, authRepositoryProvider);
  }

  public static ForgetPasswordViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository) {
    return new ForgetPasswordViewModel(preferencesManager, authRepository);
  }
}
