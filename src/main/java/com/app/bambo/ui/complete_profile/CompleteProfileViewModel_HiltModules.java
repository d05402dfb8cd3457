/*
 * Registers CompleteProfileViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel keyed by that string. KeyModule
 * adds the same string to a set of strings.
 */
package com.app.bambo.ui.complete_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteProfileViewModel_HiltModules {
  private CompleteProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.complete_profile.CompleteProfileViewModel")
    public abstract ViewModel binds(CompleteProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("ReferenceEquality")
    public static String provide() {
      return "com.app.bambo.ui.complete_profile.CompleteProfileViewModel";
    }
  }
}
