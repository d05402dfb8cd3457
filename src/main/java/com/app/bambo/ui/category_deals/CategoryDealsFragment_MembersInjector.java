/*
 * Fills the preferencesManager field of an existing CategoryDealsFragment. It uses either a
 * MembersInjector instance that reads the value from a Provider, or the static setter when the
 * caller already has a PreferencesManager.
 */
package com.app.bambo.ui.category_deals;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDealsFragment_MembersInjector implements MembersInjector<CategoryDealsFragment> {
  /**
   * The provider is queried anew on every injectMembers call, not once at construction.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CategoryDealsFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<CategoryDealsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CategoryDealsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(CategoryDealsFragment instance) {
    // Delegates to the static setter, so both injection paths assign the field identically.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(CategoryDealsFragment instance,
      PreferencesManager preferencesManager) {
    // Direct field write, which needs package visibility on the field. A null argument is stored
    // unchanged.
    instance.preferencesManager = preferencesManager;
  }
}
