/*
 * Registers NewSearchAllDealsViewModel with Hilt under its fully qualified class name.
 */
package com.app.bambo.ui.new_search_all_deals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewSearchAllDealsViewModel_HiltModules {
  private NewSearchAllDealsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a String-keyed ViewModel map; this key must match the string
     * KeyModule adds to its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel")
    public abstract ViewModel binds(NewSearchAllDealsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same name to a multibound set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.new_search_all_deals.NewSearchAllDealsViewModel";
    }
  }
}
