/*
 * Builds a HomeViewModel from a PreferencesManager and a RestRepository. get reads both providers
 * at call time and forwards the values to newInstance, which invokes the constructor; create only
 * wraps the providers.
 */
package com.app.bambo.ui.home;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Held unresolved until get, so the dependency is only obtained when a view model is actually
   * built.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public HomeViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Argument order follows the HomeViewModel constructor: preferences first, repository second.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new HomeViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  public static HomeViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new HomeViewModel(preferencesManager, restRepository);
  }
}
