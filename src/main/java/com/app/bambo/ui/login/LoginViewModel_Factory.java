/*
 * Builds a LoginViewModel from a PreferencesManager and an AuthRepository. get resolves both
 * providers at call time and passes them to newInstance, which calls the constructor; create only
 * stores the providers.
 */
package com.app.bambo.ui.login;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached, so each get creates a separate LoginViewModel.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginViewModel_Factory(preferencesManagerProvider, authRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already resolved.
   */
  public static LoginViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository) {
    return new LoginViewModel(preferencesManager, authRepository);
  }
}
