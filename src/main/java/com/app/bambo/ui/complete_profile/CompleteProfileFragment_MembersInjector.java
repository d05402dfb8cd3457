/*
 * Fills the preferencesManager field of a CompleteProfileFragment from a Dagger Provider. The
 * constructor, or its shorthand create, stores the provider. injectMembers asks that provider for
 * a value on every call and hands it to the static injectPreferencesManager. Callers can also call
 * injectPreferencesManager directly with a manager they already hold.
 */
package com.app.bambo.ui.complete_profile;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompleteProfileFragment_MembersInjector implements MembersInjector<CompleteProfileFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CompleteProfileFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<CompleteProfileFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CompleteProfileFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(CompleteProfileFragment instance) {
    // Calls get() once for each injection, so whether fragments share one manager depends on how
    // that provider is scoped.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(CompleteProfileFragment instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, so it cannot be private and must be reachable from this package.
    instance.preferencesManager = preferencesManager;
  }
}
