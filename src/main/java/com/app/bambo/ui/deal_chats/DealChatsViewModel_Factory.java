/*
 * Builds DealChatsViewModel instances for Dagger from three providers: PreferencesManager,
 * FirebaseFirestore and SavedStateHandle. The factory stores all three providers. get() draws one
 * value from each and passes them to the static newInstance, which calls the constructor. create
 * is a static shorthand for the constructor.
 */
package com.app.bambo.ui.deal_chats;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DealChatsViewModel_Factory implements Factory<DealChatsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  // SavedStateHandle is the AndroidX key-value store that holds a view model's saved state and
  // arguments.
  private final Provider<SavedStateHandle> stateProvider;

  public DealChatsViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DealChatsViewModel get() {
    // Pulls values in constructor order, preferences, then Firestore, then state, and returns a
    // new view model on every call.
    return newInstance(preferencesManagerProvider.get(), firebaseFirestoreProvider.get(), stateProvider.get());
  }

  public static DealChatsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new DealChatsViewModel_Factory(preferencesManagerProvider, firebaseFirestoreProvider, stateProvider);
  }

  // Builds the view model directly when all three dependencies are already in hand, bypassing the
  // providers.
  public static DealChatsViewModel newInstance(PreferencesManager preferencesManager,
      FirebaseFirestore firebaseFirestore, SavedStateHandle state) {
    return new DealChatsViewModel(preferencesManager, firebaseFirestore, state);
  }
}
