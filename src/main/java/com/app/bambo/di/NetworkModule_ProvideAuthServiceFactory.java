/*
 * Turns the Retrofit instance from its provider into the AuthService binding through
 * NetworkModule's single INSTANCE.
 */
package com.app.bambo.di;

import com.app.bambo.api.service_generator.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideAuthService with what its argument providers give; the component
 * keeps the one result.
 */
public final class NetworkModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  /**
   * Several factories in this package produce Retrofit, so which one feeds this provider is
   * decided by the component's wiring.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // The Retrofit is resolved on each call, and provideAuthService runs each time.
    return provideAuthService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(retrofitProvider);
  }

  public static AuthService provideAuthService(Retrofit retrofit) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthService(retrofit));
  }
}
