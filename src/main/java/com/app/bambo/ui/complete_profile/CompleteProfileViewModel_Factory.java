/*
 * Builds CompleteProfileViewModel instances for Dagger from two providers, one for
 * PreferencesManager and one for RestRepository. The factory keeps both providers. get() takes one
 * value from each and passes them to the static newInstance, which runs the constructor. create is
 * a static shorthand for the constructor.
 */
package com.app.bambo.ui.complete_profile;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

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
public final class CompleteProfileViewModel_Factory implements Factory<CompleteProfileViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public CompleteProfileViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public CompleteProfileViewModel get() {
    // Queries the providers in constructor-argument order, preferences first and then repository,
    // and returns a new view model on every call.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static CompleteProfileViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new CompleteProfileViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  // Lets callers build the view model without providers when both dependencies are already in
  // hand.
  public static CompleteProfileViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new CompleteProfileViewModel(preferencesManager, restRepository);
  }
}
