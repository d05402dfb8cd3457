/*
 * Fills a LoginWithEmailFragment's PreferencesManager field under Dagger's members-injection
 * contract. create wraps a provider, and injectMembers fetches one value from that provider on
 * each call. The static injectPreferencesManager does the field write, so a caller that already
 * has a PreferencesManager can use it without any provider.
 */
package com.app.bambo.ui.login_with_email;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginWithEmailFragment_MembersInjector implements MembersInjector<LoginWithEmailFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LoginWithEmailFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<LoginWithEmailFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LoginWithEmailFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(LoginWithEmailFragment instance) {
    // The provider is asked on every call, so whether fragments share one PreferencesManager
    // depends on that provider's scope, not on this class.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(LoginWithEmailFragment instance,
      PreferencesManager preferencesManager) {
    // This is a direct field write, so the fragment's preferencesManager field must stay
    // non-private and visible within this package.
    instance.preferencesManager = preferencesManager;
  }
}
