/*
 * Builds VerifyViewModel instances from four Providers for PreferencesManager, AuthRepository,
 * FirebaseAuth and FirebaseMessaging. create wraps the Providers in a factory. get() pulls one
 * value from each Provider and passes them to newInstance, which calls the VerifyViewModel
 * constructor in that fixed argument order. Every get() call therefore yields a new
 * VerifyViewModel.
 */
package com.app.bambo.ui.verify;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyViewModel_Factory implements Factory<VerifyViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public VerifyViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public VerifyViewModel get() {
    // All four Providers are resolved on every call, in constructor order, and nothing is cached
    // here. Any sharing of dependencies between view models comes only from the Providers' own
    // scopes.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), firebaseAuthProvider.get(), firebaseMessagingProvider.get());
  }

  public static VerifyViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new VerifyViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, firebaseAuthProvider, firebaseMessagingProvider);
  }

  /**
   * This static entry skips the Providers, so callers that already hold the four values can build
   * a VerifyViewModel directly.
   */
  public static VerifyViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, FirebaseAuth firebaseAuth,
      FirebaseMessaging firebaseMessaging) {
    return new VerifyViewModel(preferencesManager, authRepository, firebaseAuth, firebaseMessaging);
  }
}
