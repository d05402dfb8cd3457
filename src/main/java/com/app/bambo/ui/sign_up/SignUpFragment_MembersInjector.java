/*
 * Fills the preferencesManager and auth fields of a SignUpFragment. injectMembers asks each stored
 * provider for one value per call and sets the preferences first and the FirebaseAuth second. It
 * does this through static setters that callers can also use one at a time.
 */
package com.app.bambo.ui.sign_up;

import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseAuth> authProvider;

  public SignUpFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    return new SignUpFragment_MembersInjector(preferencesManagerProvider, authProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAuth(instance, authProvider.get());
  }

  public static void injectPreferencesManager(SignUpFragment instance,
      PreferencesManager preferencesManager) {
    // This is a plain field write, so the fragment's field must be visible within this package.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAuth(SignUpFragment instance, FirebaseAuth auth) {
    // The value is stored as given, with no null check.
    instance.auth = auth;
  }
}
