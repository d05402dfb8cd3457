/*
 * Serves KeyModule's string as a Factory: create returns one shared instance, and get delegates to
 * the static provide, which fails on a null result.
 */
package com.app.bambo.ui.my_deals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyDealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyDealsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class is loaded on the first create(), so INSTANCE is built lazily without locking.
   */
  private static final class InstanceHolder {
    private static final MyDealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
