/*
 * Exposes KeyModule's class-name string as a Dagger factory: get and the static provide call
 * KeyModule.provide and reject a null result, and create hands out one shared instance.
 */
package com.app.bambo.ui.deal_promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealPromotionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DealPromotionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DealPromotionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on first access, and class initialization keeps that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final DealPromotionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealPromotionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
