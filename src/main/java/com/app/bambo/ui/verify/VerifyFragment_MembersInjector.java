/*
 * Sets the preferencesManager and auth fields of a VerifyFragment from two Providers kept since
 * construction. injectMembers asks each Provider for a value and passes it to the matching static
 * setter, preferences first and then auth. The static setters can also be called on their own to
 * set a single field.
 */
package com.app.bambo.ui.verify;

import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseAuth> authProvider;

  public VerifyFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<VerifyFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    return new VerifyFragment_MembersInjector(preferencesManagerProvider, authProvider);
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    // Each call asks the Providers anew, so a repeated injection gets whatever instances the
    // bindings' scopes yield.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAuth(instance, authProvider.get());
  }

  public static void injectPreferencesManager(VerifyFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Assigns the argument as given with no null check, so a null FirebaseAuth would be stored as
   * is.
   */
  public static void injectAuth(VerifyFragment instance, FirebaseAuth auth) {
    instance.auth = auth;
  }
}
