/*
 * Sets the preferencesManager field of a RelatedDealsFragment. injectMembers fetches a
 * PreferencesManager from the provider and passes it to the static setter, which callers can also
 * use directly with an existing instance.
 */
package com.app.bambo.ui.related_deals;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedDealsFragment_MembersInjector implements MembersInjector<RelatedDealsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public RelatedDealsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<RelatedDealsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RelatedDealsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(RelatedDealsFragment instance) {
    // A new get() happens for each injected fragment, so sharing depends on how the provider is
    // bound.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(RelatedDealsFragment instance,
      PreferencesManager preferencesManager) {
    // Assigns the field directly, so the field has to stay non-private and visible within this
    // package.
    instance.preferencesManager = preferencesManager;
  }
}
