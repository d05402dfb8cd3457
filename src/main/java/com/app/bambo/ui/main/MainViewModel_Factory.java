/*
 * Creates MainViewModel instances for Dagger from four stored providers. get resolves preferences,
 * rest repository, auth repository and Firestore in that order and passes them to newInstance,
 * which calls the constructor. The rest repository comes before the auth repository here, the
 * reverse of the login and more factories, so this order must follow MainViewModel's own
 * constructor. Each get call builds a new view model.
 */
package com.app.bambo.ui.main;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;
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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public MainViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public MainViewModel get() {
    // If any provider throws, get throws too and the providers after it are not consulted.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get(), authRepositoryProvider.get(), firebaseFirestoreProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new MainViewModel_Factory(preferencesManagerProvider, restRepositoryProvider, authRepositoryProvider, firebaseFirestoreProvider);
  }

  // Lets callers that already hold the four dependencies build the view model without providers.
  public static MainViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository, AuthRepository authRepository,
      FirebaseFirestore firebaseFirestore) {
    return new MainViewModel(preferencesManager, restRepository, authRepository, firebaseFirestore);
  }
}
