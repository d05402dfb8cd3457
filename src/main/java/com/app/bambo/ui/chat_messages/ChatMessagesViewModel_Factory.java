/*
 * Builds ChatMessagesViewModel instances from five dependencies: preferences, the REST repository,
 * the saved-state handle, Firestore and Firebase Storage. The factory keeps one Provider per
 * dependency, and each get() pulls one value from each Provider and passes them to the static
 * newInstance. The static create method is an alternative to calling the constructor, and
 * newInstance can be called on its own by code that already holds the dependency values.
 */
package com.app.bambo.ui.chat_messages;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesViewModel_Factory implements Factory<ChatMessagesViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public ChatMessagesViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider, Provider<SavedStateHandle> stateProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.stateProvider = stateProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    // Each call returns a new view model; the five values are fetched in parameter order, so
    // stateProvider.get() supplies the third argument, the SavedStateHandle.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get(), stateProvider.get(), firebaseFirestoreProvider.get(), firebaseStorageProvider.get());
  }

  public static ChatMessagesViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider, Provider<SavedStateHandle> stateProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new ChatMessagesViewModel_Factory(preferencesManagerProvider, restRepositoryProvider, stateProvider, firebaseFirestoreProvider, firebaseStorageProvider);
  }

  public static ChatMessagesViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository, SavedStateHandle state, FirebaseFirestore firebaseFirestore,
      FirebaseStorage firebaseStorage) {
    // Passes the arguments straight to the view model constructor in the same order, without using
    // any of the factory's Providers.
    return new ChatMessagesViewModel(preferencesManager, restRepository, state, firebaseFirestore, firebaseStorage);
  }
}
