/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance, held in the InstanceHolder class, which is only loaded on first use. provide checks
 * that the module method did not return null before passing its key on.
 */
package com.app.bambo.ui.feature_deals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureDealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureDealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureDealsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeatureDealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureDealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
