/*
 * Injects NewDealLocationFragment's preferencesManager field: the constructor stores a
 * PreferencesManager provider and injectMembers fetches one value from it per call. The static
 * injectPreferencesManager performs the write and can also be used when a PreferencesManager is
 * already available.
 */
package com.app.bambo.ui.new_deal_location;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDealLocationFragment_MembersInjector implements MembersInjector<NewDealLocationFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NewDealLocationFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NewDealLocationFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NewDealLocationFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NewDealLocationFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(NewDealLocationFragment instance,
      PreferencesManager preferencesManager) {
    // Plain assignment with no null check; the fragment must expose this field to the package.
    instance.preferencesManager = preferencesManager;
  }
}
