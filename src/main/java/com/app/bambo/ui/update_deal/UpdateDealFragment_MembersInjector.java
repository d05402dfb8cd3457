/*
 * Fills the preferencesManager field of an UpdateDealFragment. On each call, injectMembers asks
 * the stored provider for one PreferencesManager and passes it to the static setter, which callers
 * can also use directly with an object they already hold.
 */
package com.app.bambo.ui.update_deal;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDealFragment_MembersInjector implements MembersInjector<UpdateDealFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public UpdateDealFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<UpdateDealFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new UpdateDealFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(UpdateDealFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(UpdateDealFragment instance,
      PreferencesManager preferencesManager) {
    // This is a plain field write, so the fragment's field must be visible within this package.
    instance.preferencesManager = preferencesManager;
  }
}
