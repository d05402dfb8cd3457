/*
 * Groups two Dagger modules for CheckCodeViewModel: BindsModule adds it to a ViewModel map under a
 * string key, and KeyModule contributes that same fully qualified name to a string set.
 */
package com.app.bambo.ui.check_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckCodeViewModel_HiltModules {
  /**
   * Only the nested modules are used, so the outer class is never instantiated.
   */
  private CheckCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.check_code.CheckCodeViewModel")
    public abstract ViewModel binds(CheckCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.check_code.CheckCodeViewModel";
    }
  }
}
