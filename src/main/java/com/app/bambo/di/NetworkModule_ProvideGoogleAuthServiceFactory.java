/*
 * Turns the Retrofit from its provider into the GoogleAuthService binding through NetworkModule's
 * single INSTANCE.
 */
package com.app.bambo.di;

import com.app.bambo.api.service_generator.GoogleAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideGoogleAuthService with what its argument providers give; the
 * component keeps the one result.
 */
public final class NetworkModule_ProvideGoogleAuthServiceFactory implements Factory<GoogleAuthService> {
  /**
   * Several Retrofit factories exist in this package, so which Retrofit reaches this provider
   * depends on how the component wires it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGoogleAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleAuthService get() {
    // Each call resolves the Retrofit and runs provideGoogleAuthService again.
    return provideGoogleAuthService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGoogleAuthServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGoogleAuthServiceFactory(retrofitProvider);
  }

  public static GoogleAuthService provideGoogleAuthService(Retrofit retrofit) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGoogleAuthService(retrofit));
  }
}
