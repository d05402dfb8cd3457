/*
 * Sets the preferencesManager field of a SearchAllDealsFragment from a Dagger Provider.
 * injectMembers fetches one PreferencesManager and hands it to the static setter, which can also
 * be called directly with a ready object.
 */
package com.app.bambo.ui.search_all_deals;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllDealsFragment_MembersInjector implements MembersInjector<SearchAllDealsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SearchAllDealsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SearchAllDealsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SearchAllDealsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SearchAllDealsFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // PreferencesManager.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SearchAllDealsFragment instance,
      PreferencesManager preferencesManager) {
    // Direct field write, so the field cannot be private in SearchAllDealsFragment.
    instance.preferencesManager = preferencesManager;
  }
}
