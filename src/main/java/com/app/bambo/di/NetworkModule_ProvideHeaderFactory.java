/*
 * Produces the OkHttp Interceptor binding from an Application and the PreferencesManager, both
 * resolved from providers and passed to NetworkModule's provideHeader.
 */
package com.app.bambo.di;

import android.app.Application;

import com.app.bambo.managers.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Calls NetworkModule.provideHeader with what its argument providers give; the component keeps the
 * one result.
 */
public final class NetworkModule_ProvideHeaderFactory implements Factory<Interceptor> {
  /**
   * Both providers are held unresolved; nothing is fetched until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NetworkModule_ProvideHeaderFactory(Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments go in the module method's order, Application then PreferencesManager, and each
    // get() resolves both again and builds a new interceptor.
    return provideHeader(applicationProvider.get(), preferencesManagerProvider.get());
  }

  public static NetworkModule_ProvideHeaderFactory create(Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NetworkModule_ProvideHeaderFactory(applicationProvider, preferencesManagerProvider);
  }

  public static Interceptor provideHeader(Application application,
      PreferencesManager preferencesManager) {
    // A null interceptor from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeader(application, preferencesManager));
  }
}
