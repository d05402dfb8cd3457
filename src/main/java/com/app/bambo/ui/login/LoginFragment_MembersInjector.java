/*
 * Fills a LoginFragment's preferencesManager and auth fields. injectMembers reads each provider
 * once per call and passes the values to the static setters, preferences before auth. The setters
 * also work on their own when a caller already holds the values.
 */
package com.app.bambo.ui.login;

import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseAuth> authProvider;

  public LoginFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    return new LoginFragment_MembersInjector(preferencesManagerProvider, authProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    // The FirebaseAuth comes from whatever binding backs this provider. The injector passes the
    // value straight through and performs no null check of its own.
    injectAuth(instance, authProvider.get());
  }

  public static void injectPreferencesManager(LoginFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAuth(LoginFragment instance, FirebaseAuth auth) {
    // Direct field write, so auth must stay visible to this package.
    instance.auth = auth;
  }
}
