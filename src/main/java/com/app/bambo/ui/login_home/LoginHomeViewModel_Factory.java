/*
 * Builds a LoginHomeViewModel from four dependencies: a PreferencesManager, an AuthRepository, a
 * FirebaseMessaging and a FirebaseAuth. get resolves all four providers when called and passes the
 * values to newInstance, which invokes the constructor in that same order. create only stores the
 * providers, and newInstance serves callers that already hold all four values.
 */
package com.app.bambo.ui.login_home;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginHomeViewModel_Factory implements Factory<LoginHomeViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * Only stores the providers; none is read until get runs.
   */
  public LoginHomeViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public LoginHomeViewModel get() {
    // Values are resolved left to right in constructor order; because all four parameter types
    // differ, a misordered argument fails to compile rather than silently mixing dependencies.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), firebaseMessagingProvider.get(), firebaseAuthProvider.get());
  }

  public static LoginHomeViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new LoginHomeViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, firebaseMessagingProvider, firebaseAuthProvider);
  }

  public static LoginHomeViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, FirebaseMessaging firebaseMessaging,
      FirebaseAuth firebaseAuth) {
    // No caching: each call yields a distinct view model.
    return new LoginHomeViewModel(preferencesManager, authRepository, firebaseMessaging, firebaseAuth);
  }
}
