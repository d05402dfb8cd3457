/*
 * Exposes KeyModule's class-name string as a Dagger factory: get and the static provide both call
 * KeyModule.provide and check the result is not null, while create returns one shared instance.
 */
package com.app.bambo.ui.deal_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DealDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DealDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on first use, with class initialization making that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final DealDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
