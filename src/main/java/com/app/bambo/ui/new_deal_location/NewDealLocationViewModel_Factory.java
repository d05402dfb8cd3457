/*
 * Builds NewDealLocationViewModel objects from three providers: get() fetches a
 * PreferencesManager, a RestRepository and a PlacesRepository and passes them to newInstance,
 * which invokes the constructor. The static create stores the providers without calling them, so
 * each dependency is first resolved when get() runs.
 */
package com.app.bambo.ui.new_deal_location;

import com.app.bambo.api.repository.PlacesRepository;
import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDealLocationViewModel_Factory implements Factory<NewDealLocationViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  /**
   * The PlacesRepository provider sets this factory apart from the other two view model factories.
   */
  private final Provider<PlacesRepository> placesRepositoryProvider;

  public NewDealLocationViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public NewDealLocationViewModel get() {
    // Arguments are fetched in constructor order: preferences, then the REST repository, then the
    // places repository. Every call produces a new view model.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get(), placesRepositoryProvider.get());
  }

  public static NewDealLocationViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new NewDealLocationViewModel_Factory(preferencesManagerProvider, restRepositoryProvider, placesRepositoryProvider);
  }

  public static NewDealLocationViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository, PlacesRepository placesRepository) {
    return new NewDealLocationViewModel(preferencesManager, restRepository, placesRepository);
  }
}
