/*
 * Fills a NewSearchAllDealsFragment's preferencesManager field from a Dagger Provider.
 * injectMembers asks the provider once per call and passes the result to the static setter.
 * Callers that already hold a PreferencesManager can call that setter directly.
 */
package com.app.bambo.ui.new_search_all_deals;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSearchAllDealsFragment_MembersInjector implements MembersInjector<NewSearchAllDealsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NewSearchAllDealsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NewSearchAllDealsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NewSearchAllDealsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NewSearchAllDealsFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(NewSearchAllDealsFragment instance,
      PreferencesManager preferencesManager) {
    // Plain field write with no null check; calling it again replaces the earlier value.
    instance.preferencesManager = preferencesManager;
  }
}
