/*
 * Builds EditProfileViewModel instances for Dagger from a PreferencesManager provider and a
 * RestRepository provider. create only stores the two providers. Each get call draws one value
 * from each provider and passes them to newInstance, which calls the constructor with the
 * preferences manager first and the repository second. That order has to match the constructor's
 * parameter order.
 */
package com.app.bambo.ui.edit_profile;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The providers are asked again on every call, so whether instances are shared depends on the
    // providers' scope.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new EditProfileViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new EditProfileViewModel(preferencesManager, restRepository);
  }
}
