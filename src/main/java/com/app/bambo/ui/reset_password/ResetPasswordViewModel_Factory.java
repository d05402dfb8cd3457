/*
 * Builds ResetPasswordViewModel instances from four dependencies: PreferencesManager,
 * AuthRepository, FirebaseMessaging and SavedStateHandle. get() resolves each provider and passes
 * the results to newInstance, which calls the constructor in that same order.
 */
package com.app.bambo.ui.reset_password;

import androidx.lifecycle.SavedStateHandle;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<SavedStateHandle> stateProvider;

  /**
   * The four providers are only stored here. None is resolved until get() runs, so building the
   * factory does not create any dependency.
   */
  public ResetPasswordViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Every call resolves all four providers again and returns a new view model, so each instance
    // receives the SavedStateHandle current at that call. Nothing is cached here.
    return newInstance(preferencesManagerProvider.get(), authRepositoryProvider.get(), firebaseMessagingProvider.get(), stateProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ResetPasswordViewModel_Factory(preferencesManagerProvider, authRepositoryProvider, firebaseMessagingProvider, stateProvider);
  }

  /**
   * The argument order must stay aligned with the ResetPasswordViewModel constructor. Because two
   * of the parameters share no type, a mismatch shows up as a compile error here rather than a
   * silent swap.
   */
  public static ResetPasswordViewModel newInstance(PreferencesManager preferencesManager,
      AuthRepository authRepository, FirebaseMessaging firebaseMessaging, SavedStateHandle state) {
    return new ResetPasswordViewModel(preferencesManager, authRepository, firebaseMessaging, state);
  }
}
