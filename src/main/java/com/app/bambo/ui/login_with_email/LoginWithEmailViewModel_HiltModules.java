/*
 * Registers LoginWithEmailViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the view model into a map of ViewModels keyed by that string, and KeyModule adds the same
 * string to a set of keys. The two strings must stay identical so that a key from the set matches
 * an entry in the map.
 */
package com.app.bambo.ui.login_with_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginWithEmailViewModel_HiltModules {
  private LoginWithEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.login_with_email.LoginWithEmailViewModel")
    public abstract ViewModel binds(LoginWithEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.login_with_email.LoginWithEmailViewModel";
    }
  }
}
