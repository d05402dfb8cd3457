/*
 * Sets the preferencesManager field of a DealPromotionDialog: create wraps a Provider, and every
 * injectMembers call fetches one PreferencesManager from it and passes it to the static setter.
 */
package com.app.bambo.ui.deal_promotion;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealPromotionDialog_MembersInjector implements MembersInjector<DealPromotionDialog> {
  /**
   * Consulted on each injectMembers call, not when the injector is constructed.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DealPromotionDialog_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<DealPromotionDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DealPromotionDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(DealPromotionDialog instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so DealPromotionDialog must keep preferencesManager non-private;
   * also callable on its own when a PreferencesManager is already available.
   */
  public static void injectPreferencesManager(DealPromotionDialog instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
