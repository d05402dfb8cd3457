/*
 * Supplies the RateClientViewModel key string as a Factory. get() and the static provide() both
 * return KeyModule's value after a non-null check.
 */
package com.app.bambo.ui.rate_client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance, created lazily the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method ever returns null, instead of placing null into the string
    // set.
    return Preconditions.checkNotNullFromProvides(RateClientViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RateClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateClientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
