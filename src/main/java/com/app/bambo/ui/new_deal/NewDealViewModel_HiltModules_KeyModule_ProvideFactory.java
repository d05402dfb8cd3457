/*
 * Wraps NewDealViewModel_HiltModules.KeyModule.provide as a Factory of String: create hands out a
 * single shared instance, and provide checks that the returned key is not null.
 */
package com.app.bambo.ui.new_deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewDealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewDealViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when this class first loads, which happens on the first
   * create().
   */
  private static final class InstanceHolder {
    private static final NewDealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
