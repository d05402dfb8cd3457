/*
 * Exposes KeyModule.provide as a String Factory backed by one shared instance. Both get() and the
 * static provide pass the module's string through Preconditions.checkNotNullFromProvides, which
 * fails on a null result.
 */
package com.app.bambo.ui.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single instance until create first touches it, relying on JVM
   * class initialization to run exactly once.
   */
  private static final class InstanceHolder {
    private static final VerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
