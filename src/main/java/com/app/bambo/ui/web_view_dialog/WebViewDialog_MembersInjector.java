/*
 * Fills the preferencesManager field of a WebViewDialog from a Provider it keeps from
 * construction. injectMembers takes a value from the Provider and passes it to the static
 * injectPreferencesManager, which assigns the field directly. That field must therefore be
 * accessible from this package.
 */
package com.app.bambo.ui.web_view_dialog;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewDialog_MembersInjector implements MembersInjector<WebViewDialog> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public WebViewDialog_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<WebViewDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new WebViewDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(WebViewDialog instance) {
    // Because get() is called on each injection, the binding's scope decides whether dialogs share
    // an instance.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(WebViewDialog instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
