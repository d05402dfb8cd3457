/*
 * Builds MyDealsViewModel objects from two providers: get() pulls a RestRepository and a
 * PreferencesManager and passes them to newInstance, which calls the constructor directly. The
 * static create wires the providers, and newInstance can also be used alone when both dependencies
 * are already at hand.
 */
package com.app.bambo.ui.my_deals;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDealsViewModel_Factory implements Factory<MyDealsViewModel> {
  private final Provider<RestRepository> restRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MyDealsViewModel_Factory(Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public MyDealsViewModel get() {
    // Provider order matches the constructor, with the repository first; every call builds a new
    // view model rather than caching one.
    return newInstance(restRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static MyDealsViewModel_Factory create(
      Provider<RestRepository> restRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MyDealsViewModel_Factory(restRepositoryProvider, preferencesManagerProvider);
  }

  public static MyDealsViewModel newInstance(RestRepository restRepository,
      PreferencesManager preferencesManager) {
    return new MyDealsViewModel(restRepository, preferencesManager);
  }
}
