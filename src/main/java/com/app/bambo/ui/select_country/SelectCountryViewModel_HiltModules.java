/*
 * Registers SelectCountryViewModel with Hilt's view model lookup. BindsModule puts it into a map
 * of ViewModel keyed by its full class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.app.bambo.ui.select_country;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectCountryViewModel_HiltModules {
  private SelectCountryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.select_country.SelectCountryViewModel")
    public abstract ViewModel binds(SelectCountryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule so that both bindings name the same view model.
      return "com.app.bambo.ui.select_country.SelectCountryViewModel";
    }
  }
}
