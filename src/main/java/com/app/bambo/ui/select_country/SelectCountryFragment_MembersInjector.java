/*
 * Sets the preferencesManager field of a SelectCountryFragment from a Dagger Provider.
 * injectMembers fetches one PreferencesManager and hands it to the static setter, which can also
 * be called directly with a ready object.
 */
package com.app.bambo.ui.select_country;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryFragment_MembersInjector implements MembersInjector<SelectCountryFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SelectCountryFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SelectCountryFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SelectCountryFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // PreferencesManager.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SelectCountryFragment instance,
      PreferencesManager preferencesManager) {
    // Direct field write, so the field cannot be private in SelectCountryFragment.
    instance.preferencesManager = preferencesManager;
  }
}
