/*
 * Two Dagger modules register RelatedDealsViewModel. KeyModule contributes its class name to a
 * string set, and BindsModule binds the view model into a ViewModel map keyed by that same name.
 */
package com.app.bambo.ui.related_deals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RelatedDealsViewModel_HiltModules {
  private RelatedDealsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.related_deals.RelatedDealsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to equal KeyModule's string character for character, or no map entry matches
     * that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.related_deals.RelatedDealsViewModel")
    public abstract ViewModel binds(RelatedDealsViewModel vm);
  }
}
