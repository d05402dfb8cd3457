/*
 * Two Dagger modules register RateClientViewModel. KeyModule adds its class name to a set of
 * strings, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.app.bambo.ui.rate_client;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateClientViewModel_HiltModules {
  private RateClientViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.rate_client.RateClientViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule exactly, or a lookup by that key finds
     * no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.rate_client.RateClientViewModel")
    public abstract ViewModel binds(RateClientViewModel vm);
  }
}
