/*
 * Fills a ForgetPasswordFragment's preferencesManager and auth fields from two providers.
 * injectMembers takes one value from each provider and hands it to a static setter, preferences
 * first and then auth. The static setters can also be called directly when a caller already holds
 * the values.
 */
package com.app.bambo.ui.forget_password;

import com.app.bambo.managers.PreferencesManager;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseAuth> authProvider;

  public ForgetPasswordFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAuth> authProvider) {
    return new ForgetPasswordFragment_MembersInjector(preferencesManagerProvider, authProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // Each injection asks the provider again, so the provider's own scope decides whether
    // fragments share one PreferencesManager or get a fresh one.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAuth(instance, authProvider.get());
  }

  public static void injectPreferencesManager(ForgetPasswordFragment instance,
      PreferencesManager preferencesManager) {
    // This is a direct field write, so the field must not be private for this package-level access
    // to compile.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAuth(ForgetPasswordFragment instance, FirebaseAuth auth) {
    instance.auth = auth;
  }
}
