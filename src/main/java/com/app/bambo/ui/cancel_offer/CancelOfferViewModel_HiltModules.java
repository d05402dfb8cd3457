/*
 * Registers CancelOfferViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a map under its class-name key, and KeyModule adds the same name to a set of keys.
 */
package com.app.bambo.ui.cancel_offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelOfferViewModel_HiltModules {
  private CancelOfferViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.app.bambo.ui.cancel_offer.CancelOfferViewModel")
    public abstract ViewModel binds(CancelOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the set entry and the map entry
      // share one key.
      return "com.app.bambo.ui.cancel_offer.CancelOfferViewModel";
    }
  }
}
