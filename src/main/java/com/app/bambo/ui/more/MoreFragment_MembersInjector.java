/*
 * Fills a MoreFragment's PreferencesManager field under Dagger's members-injection contract.
 * create wraps a provider, and injectMembers resolves one value from it per call. The static
 * injectPreferencesManager does the field write and can also be called directly with a ready
 * value.
 */
package com.app.bambo.ui.more;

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
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MoreFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MoreFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // A value is resolved on each call, so sharing across fragments depends on the provider's
    // scope.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(MoreFragment instance,
      PreferencesManager preferencesManager) {
    // This is a direct field write, so the fragment's preferencesManager field must stay
    // non-private and visible within this package.
    instance.preferencesManager = preferencesManager;
  }
}
