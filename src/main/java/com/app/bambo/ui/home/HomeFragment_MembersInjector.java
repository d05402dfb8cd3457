/*
 * Sets a HomeFragment's preferencesManager field from a provider. injectMembers reads the provider
 * once per call and delegates to the static setter, which can also be used directly with an
 * existing PreferencesManager.
 */
package com.app.bambo.ui.home;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public HomeFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new HomeFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(HomeFragment instance,
      PreferencesManager preferencesManager) {
    // Plain field write; the field must not be private for this package-level access to compile.
    instance.preferencesManager = preferencesManager;
  }
}
