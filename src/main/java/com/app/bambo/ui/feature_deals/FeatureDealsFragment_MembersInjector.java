/*
 * Sets the preferencesManager field of a FeatureDealsFragment from a PreferencesManager provider.
 * create only wraps the provider. injectMembers fetches one value and hands it to the static
 * injectPreferencesManager. That method assigns the field directly, so the field must be visible
 * within this package.
 */
package com.app.bambo.ui.feature_deals;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureDealsFragment_MembersInjector implements MembersInjector<FeatureDealsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public FeatureDealsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<FeatureDealsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new FeatureDealsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(FeatureDealsFragment instance) {
    // Asks the provider on every call and overwrites any earlier value in the field.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(FeatureDealsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
