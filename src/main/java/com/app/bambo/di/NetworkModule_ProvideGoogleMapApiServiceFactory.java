/*
 * Turns the Retrofit from its provider into the PlacesService binding through NetworkModule's
 * provideGoogleMapApiService.
 */
package com.app.bambo.di;

import com.app.bambo.api.service_generator.PlacesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideGoogleMapApiService with what its argument providers give; the
 * component keeps the one result.
 */
public final class NetworkModule_ProvideGoogleMapApiServiceFactory implements Factory<PlacesService> {
  /**
   * Several Retrofit factories exist in this package, so which Retrofit reaches this provider
   * depends on the component's wiring.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGoogleMapApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesService get() {
    // Each call resolves the Retrofit and runs the module method again.
    return provideGoogleMapApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGoogleMapApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGoogleMapApiServiceFactory(retrofitProvider);
  }

  public static PlacesService provideGoogleMapApiService(Retrofit retrofit) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGoogleMapApiService(retrofit));
  }
}
