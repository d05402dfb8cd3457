/*
 * Sets the preferencesManager field of a SelectUserLocationFragment from a Dagger Provider.
 * injectMembers fetches one PreferencesManager and hands it to the static setter, which can also
 * be called directly with a ready object.
 */
package com.app.bambo.ui.select_user_location;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUserLocationFragment_MembersInjector implements MembersInjector<SelectUserLocationFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SelectUserLocationFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SelectUserLocationFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SelectUserLocationFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SelectUserLocationFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // PreferencesManager.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SelectUserLocationFragment instance,
      PreferencesManager preferencesManager) {
    // Direct field write, so the field cannot be private in SelectUserLocationFragment.
    instance.preferencesManager = preferencesManager;
  }
}
