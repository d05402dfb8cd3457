/*
 * Registers NewDealLocationViewModel under its fully qualified class name: BindsModule places the
 * view model in a string-keyed ViewModel map, and KeyModule adds the same name to a set of
 * strings.
 */
package com.app.bambo.ui.new_deal_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewDealLocationViewModel_HiltModules {
  private NewDealLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.new_deal_location.NewDealLocationViewModel")
    public abstract ViewModel binds(NewDealLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the @StringKey string in BindsModule.
      return "com.app.bambo.ui.new_deal_location.NewDealLocationViewModel";
    }
  }
}
