/*
 * Sets the preferencesManager field of a NewDealsFilterBottomSheet: create keeps a Provider, and
 * each injectMembers call draws one PreferencesManager from it and passes it to the static setter.
 */
package com.app.bambo.ui.deals_filter_bottom_sheet;

import com.app.bambo.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDealsFilterBottomSheet_MembersInjector implements MembersInjector<NewDealsFilterBottomSheet> {
  /**
   * Queried on every injectMembers call, not once when the injector is built.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NewDealsFilterBottomSheet_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NewDealsFilterBottomSheet> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NewDealsFilterBottomSheet_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NewDealsFilterBottomSheet instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so NewDealsFilterBottomSheet must keep preferencesManager
   * non-private; callers holding a PreferencesManager can use it without an injector instance.
   */
  public static void injectPreferencesManager(NewDealsFilterBottomSheet instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
