/*
 * Builds a Retrofit from the OkHttpClient its provider gives, through NetworkModule's
 * provideGoogleRetrofit.
 */
package com.app.bambo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideGoogleRetrofit with what its argument providers give; the component
 * keeps the one result.
 */
public final class NetworkModule_ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held unresolved until get(), which asks it for the client on every call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideGoogleRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds the Retrofit through the module again; nothing is cached here.
    return provideGoogleRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideGoogleRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideGoogleRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideGoogleRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if provideGoogleRetrofit returns null, so a null Retrofit never
    // reaches a service factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGoogleRetrofit(okHttpClient));
  }
}
