/*
 * Two Dagger modules register ResetPasswordViewModel. KeyModule adds its class name to a string
 * set, and BindsModule binds the view model into a ViewModel map under that identical name.
 */
package com.app.bambo.ui.reset_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.reset_password.ResetPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal KeyModule's string exactly, or a lookup under that key finds no map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.reset_password.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }
}
