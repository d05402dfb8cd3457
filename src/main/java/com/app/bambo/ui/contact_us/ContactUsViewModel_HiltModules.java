/*
 * Registers ContactUsViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a ViewModel map under that key. KeyModule adds the same
 * string to a set of strings.
 */
package com.app.bambo.ui.contact_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches the one KeyModule returns. A repeated key within one map makes the
     * Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.contact_us.ContactUsViewModel")
    public abstract ViewModel binds(ContactUsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("ReferenceEquality")
    public static String provide() {
      return "com.app.bambo.ui.contact_us.ContactUsViewModel";
    }
  }
}
