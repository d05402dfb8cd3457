/*
 * Turns the Retrofit from its provider into the FcmService binding through NetworkModule's single
 * INSTANCE.
 */
package com.app.bambo.di;

import com.app.bambo.api.service_generator.FcmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideFcmService with what its argument providers give; the component keeps
 * the one result.
 */
public final class NetworkModule_ProvideFcmServiceFactory implements Factory<FcmService> {
  /**
   * Other factories here also produce Retrofit, so the one arriving here is chosen by the
   * component's wiring.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFcmServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FcmService get() {
    // Resolves the Retrofit and calls provideFcmService on every call.
    return provideFcmService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFcmServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFcmServiceFactory(retrofitProvider);
  }

  public static FcmService provideFcmService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFcmService(retrofit));
  }
}
