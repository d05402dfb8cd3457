/*
 * Builds CancelOfferViewModel objects for Dagger. get pulls a RestRepository and then a
 * PreferencesManager from the held providers and hands them to newInstance, which passes them to
 * the constructor in that order. create and newInstance are static entry points for callers that
 * hold providers or ready instances.
 */
package com.app.bambo.ui.cancel_offer;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOfferViewModel_Factory implements Factory<CancelOfferViewModel> {
  /**
   * Held rather than resolved, so each dependency is fetched only when get runs.
   */
  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CancelOfferViewModel_Factory(Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CancelOfferViewModel get() {
    // Each call constructs a new view model. The argument order must match the constructor's
    // parameter order, repository first.
    return newInstance(restRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static CancelOfferViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CancelOfferViewModel_Factory(restRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Builds the view model from instances already at hand, without touching any provider.
   */
  public static CancelOfferViewModel newInstance(RestRepository restRepository,
      PreferencesManager preferencesManager) {
    return new CancelOfferViewModel(restRepository, preferencesManager);
  }
}
