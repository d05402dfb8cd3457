/*
 * Builds SignUpViewModel instances for Dagger from five dependencies: preferences, an auth
 * repository, a REST repository, FirebaseMessaging and FirebaseAuth. The constructor and create
 * only store the providers, and nothing is fetched until get is called. get asks each provider
 * once, in the order of the constructor's parameters, and passes the results to newInstance, so
 * each get call produces a separate view model. newInstance builds one directly from objects the
 * caller already has.
 */
package com.app.bambo.ui.sign_up;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public SignUpViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are not asked and no view model is created.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), restRepositoryProvider.get(), firebaseMessagingProvider.get(), firebaseAuthProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    // Each call returns a new factory that wraps the given providers.
    return new SignUpViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, restRepositoryProvider, firebaseMessagingProvider, firebaseAuthProvider);
  }

  public static SignUpViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, RestRepository restRepository,
      FirebaseMessaging firebaseMessaging, FirebaseAuth firebaseAuth) {
    return new SignUpViewModel(preferencesManager, authRepository, restRepository, firebaseMessaging, firebaseAuth);
  }
}
