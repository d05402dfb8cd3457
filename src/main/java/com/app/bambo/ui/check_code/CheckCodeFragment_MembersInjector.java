/*
 * Sets the preferencesManager field of a CheckCodeFragment from a Provider, either through
 * injectMembers or through the static injectPreferencesManager helper.
 */
package com.app.bambo.ui.check_code;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckCodeFragment_MembersInjector implements MembersInjector<CheckCodeFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CheckCodeFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<CheckCodeFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CheckCodeFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(CheckCodeFragment instance) {
    // Gets a value from the Provider on each call, so whether the instance is shared depends on
    // the Provider's scope.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(CheckCodeFragment instance,
      PreferencesManager preferencesManager) {
    // Assigns the field directly, which requires it to be visible within this package; a null
    // value is stored as passed.
    instance.preferencesManager = preferencesManager;
  }
}
