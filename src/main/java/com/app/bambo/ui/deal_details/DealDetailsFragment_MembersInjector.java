/*
 * Fills the preferencesManager field of a DealDetailsFragment: create wraps a Provider, and each
 * injectMembers call pulls one PreferencesManager from it and hands it to the static setter.
 */
package com.app.bambo.ui.deal_details;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailsFragment_MembersInjector implements MembersInjector<DealDetailsFragment> {
  /**
   * Read on every injectMembers call rather than once at construction.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DealDetailsFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<DealDetailsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DealDetailsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(DealDetailsFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Writes the field directly, so DealDetailsFragment must keep preferencesManager non-private;
   * usable without an injector when a value is already at hand.
   */
  public static void injectPreferencesManager(DealDetailsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
