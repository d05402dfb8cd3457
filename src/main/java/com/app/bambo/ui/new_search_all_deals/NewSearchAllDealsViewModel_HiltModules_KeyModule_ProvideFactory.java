/*
 * Supplies the view model's key string from KeyModule.provide as a Dagger Factory, sharing one
 * stateless instance.
 */
package com.app.bambo.ui.new_search_all_deals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewSearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(NewSearchAllDealsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the singleton until create is first called.
   */
  private static final class InstanceHolder {
    private static final NewSearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewSearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
