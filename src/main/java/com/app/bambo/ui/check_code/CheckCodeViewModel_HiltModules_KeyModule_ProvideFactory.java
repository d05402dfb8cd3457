/*
 * Supplies the CheckCodeViewModel key string from KeyModule.provide, and checkNotNullFromProvides
 * throws if that string is null. create always returns one shared instance, which the JVM builds
 * lazily when InstanceHolder is first loaded.
 */
package com.app.bambo.ui.check_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
