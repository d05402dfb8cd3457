/*
 * Builds SettingsViewModel instances for Dagger. create and the constructor only store the two
 * providers. Each get call asks both for a value, preferences first and the repository second, and
 * passes them to newInstance, so every call constructs a new view model. newInstance can also be
 * called directly with ready-made dependencies.
 */
package com.app.bambo.ui.settings;

import com.app.bambo.api.repository.RestRepository;
import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RestRepository> restRepositoryProvider;

  public SettingsViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are fetched in the order of the SettingsViewModel constructor's parameters.
    return newInstance(preferencesManagerProvider.get(), restRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RestRepository> restRepositoryProvider) {
    return new SettingsViewModel_Factory(preferencesManagerProvider, restRepositoryProvider);
  }

  public static SettingsViewModel newInstance(PreferencesManager preferencesManager,
      RestRepository restRepository) {
    return new SettingsViewModel(preferencesManager, restRepository);
  }
}
