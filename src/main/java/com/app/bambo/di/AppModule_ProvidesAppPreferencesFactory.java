/*
 * Produces the PreferencesManager binding by resolving an Application from its provider and
 * passing it to AppModule's single INSTANCE.
 */
package com.app.bambo.di;

import android.app.Application;

import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.providesAppPreferences with what its argument providers give; the component
 * keeps the one result.
 */
public final class AppModule_ProvidesAppPreferencesFactory implements Factory<PreferencesManager> {
  /**
   * Held unresolved; get() asks it for the Application on every call.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesAppPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesManager get() {
    // Every call invokes providesAppPreferences anew; this factory keeps no result.
    return providesAppPreferences(applicationProvider.get());
  }

  public static AppModule_ProvidesAppPreferencesFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAppPreferencesFactory(applicationProvider);
  }

  public static PreferencesManager providesAppPreferences(Application application) {
    // Throws NullPointerException when the module method returns null, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppPreferences(application));
  }
}
