/*
 * Builds a Retrofit from the OkHttpClient its provider gives, through NetworkModule's
 * provideGoogleMapsRetrofit.
 */
package com.app.bambo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideGoogleMapsRetrofit with what its argument providers give; the
 * component keeps the one result.
 */
public final class NetworkModule_ProvideGoogleMapsRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held unresolved until get(), which asks it for the client on every call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideGoogleMapsRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Every call builds the Retrofit through the module again; this factory caches nothing.
    return provideGoogleMapsRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideGoogleMapsRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideGoogleMapsRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideGoogleMapsRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if provideGoogleMapsRetrofit returns null, so a null Retrofit
    // never reaches a service factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGoogleMapsRetrofit(okHttpClient));
  }
}
