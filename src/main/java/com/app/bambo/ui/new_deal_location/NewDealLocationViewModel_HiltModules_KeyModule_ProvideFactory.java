/*
 * Adapts KeyModule.provide to a Factory of String: create always returns the single holder
 * instance, and both get and provide return the key after a non-null check.
 */
package com.app.bambo.ui.new_deal_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDealLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewDealLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewDealLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final NewDealLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDealLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
