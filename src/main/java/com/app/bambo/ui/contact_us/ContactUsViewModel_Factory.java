/*
 * Builds ContactUsViewModel instances for Dagger from a PreferencesManager provider and a
 * RestRepository provider. get() takes one value from each provider and hands both to the static
 * newInstance, which calls the constructor. create is a static shorthand for the constructor.
 */
package com.app.bambo.ui.contact_us;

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
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public ContactUsViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Takes the preferences first and the repository second, matching the constructor's parameter
    // order, and returns a new view model on every call.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new ContactUsViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  // Builds the view model without providers when both dependencies are already available.
  public static ContactUsViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new ContactUsViewModel(preferencesManager, restRepository);
  }
}
