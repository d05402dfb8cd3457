/*
 * Builds MoreViewModel instances for Dagger from five providers kept since construction. get
 * resolves preferences, auth repository, rest repository, FirebaseAuth and Firestore in that order
 * and passes them to newInstance, the one place the constructor is called here. create mirrors the
 * constructor's parameters and order. Nothing is cached, so each get call returns a new view
 * model.
 */
package com.app.bambo.ui.more;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  // Providers are stored rather than resolved, so each dependency is looked up only when get runs.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public MoreViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public MoreViewModel get() {
    // Arguments are positional and must follow MoreViewModel's constructor order. If any provider
    // throws, get throws and the providers after it are not consulted.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), restRepositoryProvider.get(), firebaseAuthProvider.get(), firebaseFirestoreProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RestRepository> restRepositoryProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new MoreViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, restRepositoryProvider, firebaseAuthProvider, firebaseFirestoreProvider);
  }

  // Static, so code that already holds the five dependencies can build the view model without
  // providers.
  public static MoreViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, RestRepository restRepository, FirebaseAuth firebaseAuth,
      FirebaseFirestore firebaseFirestore) {
    return new MoreViewModel(preferencesManager, authRepository, restRepository, firebaseAuth, firebaseFirestore);
  }
}
