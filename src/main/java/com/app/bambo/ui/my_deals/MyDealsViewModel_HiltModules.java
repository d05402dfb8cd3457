/*
 * Registers MyDealsViewModel under its fully qualified class name in two multibindings:
 * BindsModule maps that name to the ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package com.app.bambo.ui.my_deals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyDealsViewModel_HiltModules {
  private MyDealsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.my_deals.MyDealsViewModel")
    public abstract ViewModel binds(MyDealsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey in BindsModule.
      return "com.app.bambo.ui.my_deals.MyDealsViewModel";
    }
  }
}
