/*
 * Injects NewDealFragment's preferencesManager field: injectMembers draws one PreferencesManager
 * from the stored provider per call and delegates to the static injectPreferencesManager, which
 * can also be called with an existing instance.
 */
package com.app.bambo.ui.new_deal;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDealFragment_MembersInjector implements MembersInjector<NewDealFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NewDealFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NewDealFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NewDealFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NewDealFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(NewDealFragment instance,
      PreferencesManager preferencesManager) {
    // Direct field assignment: the field must be reachable from this package, and the value is not
    // null-checked.
    instance.preferencesManager = preferencesManager;
  }
}
