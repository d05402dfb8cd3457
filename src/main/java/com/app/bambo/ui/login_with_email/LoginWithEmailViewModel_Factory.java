/*
 * Builds LoginWithEmailViewModel instances for Dagger from five providers kept since construction.
 * get resolves one value from each provider, in the order preferences, auth repository, rest
 * repository, messaging, auth, and passes them to newInstance, which calls the view model
 * constructor. create takes the same parameters in the same order as the constructor. Nothing is
 * cached here, so each get call yields a new view model.
 */
package com.app.bambo.ui.login_with_email;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginWithEmailViewModel_Factory implements Factory<LoginWithEmailViewModel> {
  // Providers are stored rather than resolved, so each dependency is looked up only when get runs.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public LoginWithEmailViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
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
  public LoginWithEmailViewModel get() {
    // Arguments are positional and must follow the view model constructor's parameter order. If
    // any provider throws, get throws and the providers after it are not consulted.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), restRepositoryProvider.get(), firebaseMessagingProvider.get(), firebaseAuthProvider.get());
  }

  public static LoginWithEmailViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new LoginWithEmailViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, restRepositoryProvider, firebaseMessagingProvider, firebaseAuthProvider);
  }

  // Static, so code that already holds the five dependencies can build the view model without any
  // providers.
  public static LoginWithEmailViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, RestRepository restRepository,
      FirebaseMessaging firebaseMessaging, FirebaseAuth firebaseAuth) {
    return new LoginWithEmailViewModel(preferencesManager, authRepository, restRepository, firebaseMessaging, firebaseAuth);
  }
}
