/*
 * Supplies the RelatedDealsViewModel key string as a Factory. Both get() and the static provide()
 * return KeyModule's value after checking that it is not null.
 */
package com.app.bambo.ui.related_deals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelatedDealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RelatedDealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one shared instance, built lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, so null never enters the string set.
    return Preconditions.checkNotNullFromProvides(RelatedDealsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RelatedDealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedDealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
