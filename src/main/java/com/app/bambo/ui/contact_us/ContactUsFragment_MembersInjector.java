/*
 * Fills the preferencesManager field of a ContactUsFragment from a Dagger Provider. The
 * constructor, or create, stores the provider. injectMembers fetches a value on every call and
 * passes it to the static injectPreferencesManager, which can also be called directly with a
 * manager that is already built.
 */
package com.app.bambo.ui.contact_us;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ContactUsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ContactUsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // Calls get() once per injection, so sharing of the manager depends on the provider's scope.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(ContactUsFragment instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, so it must not be private and must be visible from this package.
    instance.preferencesManager = preferencesManager;
  }
}
