/*
 * Fills the preferencesManager field of an already built BuyerDealUpDialog. It does so either
 * through a MembersInjector instance that reads the value from a Provider, or directly through the
 * static setter.
 */
package com.app.bambo.ui.buyer_deal_up;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyerDealUpDialog_MembersInjector implements MembersInjector<BuyerDealUpDialog> {
  /**
   * The provider is queried again on each injectMembers call, not once when this injector is
   * built.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BuyerDealUpDialog_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<BuyerDealUpDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BuyerDealUpDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(BuyerDealUpDialog instance) {
    // Injection goes through the static setter, so both paths write the field in the same way.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(BuyerDealUpDialog instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, so the field must be visible from this package. A null argument
    // is stored unchanged.
    instance.preferencesManager = preferencesManager;
  }
}
