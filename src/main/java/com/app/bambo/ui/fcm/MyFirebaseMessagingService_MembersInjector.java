/*
 * Fills the three dependency fields of an existing MyFirebaseMessagingService rather than passing
 * them through its constructor. injectMembers draws one value from each provider, in the order
 * preferences manager, auth repository, rest repository. It writes each value into the matching
 * field through the static inject methods. Those methods assign the fields directly, so the fields
 * must be visible from this package. The methods can also be called on their own.
 */
package com.app.bambo.ui.fcm;

import com.app.bambo.api.repository.AuthRepository;
import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It fetches nothing until
   * injectMembers runs.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(preferencesManagerProvider, authRepositoryProvider, restRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Every call takes fresh values from the providers and overwrites whatever the fields held
    // before.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectRestRepository(instance, restRepositoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument is stored as it is.
   */
  public static void injectPreferencesManager(MyFirebaseMessagingService instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAuthRepository(MyFirebaseMessagingService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectRestRepository(MyFirebaseMessagingService instance,
      RestRepository restRepository) {
    instance.restRepository = restRepository;
  }
}
