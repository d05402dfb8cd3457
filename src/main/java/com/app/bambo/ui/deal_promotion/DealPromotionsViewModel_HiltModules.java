/*
 * Registers DealPromotionsViewModel with Hilt through two Dagger modules: BindsModule adds it to a
 * ViewModel map keyed by its full class name, and KeyModule contributes that name to a string set.
 */
package com.app.bambo.ui.deal_promotion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DealPromotionsViewModel_HiltModules {
  private DealPromotionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.deal_promotion.DealPromotionsViewModel")
    public abstract ViewModel binds(DealPromotionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.deal_promotion.DealPromotionsViewModel";
    }
  }
}
