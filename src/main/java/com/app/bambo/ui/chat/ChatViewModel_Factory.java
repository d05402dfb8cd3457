/*
 * Builds ChatViewModel objects for Dagger. get fetches a PreferencesManager and a
 * FirebaseFirestore from the held providers and passes them to newInstance, which calls the
 * constructor with preferences first and Firestore second.
 */
package com.app.bambo.ui.chat;

import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Held unresolved, so the Firestore instance is obtained only when get runs.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public ChatViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public ChatViewModel get() {
    // Each call constructs a new view model. The argument order must match the constructor,
    // preferences then Firestore.
    return newInstance(preferencesManagerProvider.get(), firebaseFirestoreProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new ChatViewModel_Factory(preferencesManagerProvider, firebaseFirestoreProvider);
  }

  /**
   * Builds the view model from ready instances, with no provider involved.
   */
  public static ChatViewModel newInstance(PreferencesManager preferencesManager,
      FirebaseFirestore firebaseFirestore) {
    return new ChatViewModel(preferencesManager, firebaseFirestore);
  }
}
