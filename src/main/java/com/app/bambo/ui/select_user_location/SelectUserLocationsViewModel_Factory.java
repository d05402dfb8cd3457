/*
 * Builds SelectUserLocationsViewModel instances for Dagger from three providers:
 * PreferencesManager, RestRepository and MyDataBase. get fetches one of each and passes them
 * through newInstance to the constructor. create wraps providers in a new factory, and newInstance
 * serves callers that already hold all three objects.
 */
package com.app.bambo.ui.select_user_location;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.db.MyDataBase;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUserLocationsViewModel_Factory implements Factory<SelectUserLocationsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  /**
   * Supplies the MyDataBase handle, the one dependency this factory adds beyond the two shared
   * with the other view model factories.
   */
  private final Provider<MyDataBase> dbProvider;

  public SelectUserLocationsViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider, Provider<MyDataBase> dbProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SelectUserLocationsViewModel get() {
    // Each call asks all three providers again and returns a new view model. The order,
    // preferences then repository then database, must match the constructor's parameter order.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get(), dbProvider.get());
  }

  public static SelectUserLocationsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider, Provider<MyDataBase> dbProvider) {
    return new SelectUserLocationsViewModel_Factory(preferencesManagerProvider, restRepositoryProvider, dbProvider);
  }

  public static SelectUserLocationsViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository, MyDataBase db) {
    return new SelectUserLocationsViewModel(preferencesManager, restRepository, db);
  }
}
