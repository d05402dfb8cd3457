/*
 * Registers NotificationViewModel with Hilt, keyed by its fully qualified class name.
 */
package com.app.bambo.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a String-keyed ViewModel map; the key has to equal the string
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.notifications.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that identical name to a multibound string set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.bambo.ui.notifications.NotificationViewModel";
    }
  }
}
