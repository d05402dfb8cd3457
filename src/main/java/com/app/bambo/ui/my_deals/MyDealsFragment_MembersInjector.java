/*
 * Injects MyDealsFragment's preferencesManager field: the constructor keeps a PreferencesManager
 * provider, and injectMembers takes one value from it and hands it to the static
 * injectPreferencesManager.
 */
package com.app.bambo.ui.my_deals;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDealsFragment_MembersInjector implements MembersInjector<MyDealsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MyDealsFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MyDealsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MyDealsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(MyDealsFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(MyDealsFragment instance,
      PreferencesManager preferencesManager) {
    // This is a plain field write, so the field must not be private and must be visible in this
    // package; the value is not null-checked.
    instance.preferencesManager = preferencesManager;
  }
}
