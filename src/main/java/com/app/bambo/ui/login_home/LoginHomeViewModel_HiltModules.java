/*
 * Registers LoginHomeViewModel by its fully qualified class name: BindsModule binds the instance
 * into a String-keyed ViewModel map, and KeyModule adds the same name to a String set.
 */
package com.app.bambo.ui.login_home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginHomeViewModel_HiltModules {
  private LoginHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.login_home.LoginHomeViewModel")
    public abstract ViewModel binds(LoginHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so both bindings name the same view
      // model.
      return "com.app.bambo.ui.login_home.LoginHomeViewModel";
    }
  }
}
