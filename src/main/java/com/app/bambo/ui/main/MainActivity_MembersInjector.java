/*
 * Fills MainActivity's injected field by assigning a PreferencesManager taken from a Provider.
 * create() and the constructor only store the provider. injectMembers resolves it at injection
 * time and passes the value to the static injectPreferencesManager, which can also set the field
 * without a provider.
 */
package com.app.bambo.ui.main;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes MainActivity's preferencesManager field directly, so the field must stay non-private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Held unresolved; get() is called only when an activity is injected.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MainActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainActivity_MembersInjector(preferencesManagerProvider);
  }

  /**
   * Pulls a fresh value from the provider on each injection; the binding's scope decides whether
   * it is shared.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
