/*
 * Supplies the UpdateDealViewModel key string to Dagger. create returns one shared instance kept
 * in a holder class, which is initialized on first access. get and provide both return the string
 * from KeyModule after a not-null check.
 */
package com.app.bambo.ui.update_deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateDealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateDealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateDealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateDealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateDealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
