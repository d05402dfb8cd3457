/*
 * Sets the preferencesManager field of a ChooseLanguageDialog from a Provider, through
 * injectMembers or through the static injectPreferencesManager helper, which needs no Provider.
 */
package com.app.bambo.ui.choose_language;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLanguageDialog_MembersInjector implements MembersInjector<ChooseLanguageDialog> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ChooseLanguageDialog_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ChooseLanguageDialog> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ChooseLanguageDialog_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageDialog instance) {
    // Calls get() on each injection; whether dialogs share one PreferencesManager depends on how
    // the Provider is scoped.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(ChooseLanguageDialog instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, which requires it to be visible within this package; a null
    // argument is stored unchanged.
    instance.preferencesManager = preferencesManager;
  }
}
