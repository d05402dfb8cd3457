/*
 * Registers DeleteAccountViewModel with Hilt's ViewModel support in two halves. BindsModule adds
 * the view model to a string-keyed map of ViewModel, and KeyModule adds a string to a set of keys.
 * Both halves use the same fully qualified class name, so a change to one string must be made to
 * the other.
 */
package com.app.bambo.ui.delete_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.delete_account.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.delete_account.DeleteAccountViewModel";
    }
  }
}
