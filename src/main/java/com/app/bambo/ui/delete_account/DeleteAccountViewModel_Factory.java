/*
 * Builds DeleteAccountViewModel instances for Dagger from a RestRepository provider and a
 * PreferencesManager provider. create only stores the two providers and fetches nothing. Each get
 * call then draws one value from each provider and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly when both dependencies are already at hand.
 */
package com.app.bambo.ui.delete_account;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DeleteAccountViewModel_Factory(Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call asks both providers again, so whether two view models share a repository depends
    // on how the providers are scoped, not on this factory.
    return newInstance(restRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DeleteAccountViewModel_Factory(restRepositoryProvider, preferencesManagerProvider);
  }

  public static DeleteAccountViewModel newInstance(RestRepository restRepository,
      PreferencesManager preferencesManager) {
    return new DeleteAccountViewModel(restRepository, preferencesManager);
  }
}
