/*
 * Builds the main Retrofit from the OkHttpClient its provider gives, through NetworkModule's
 * provideMainRetrofit.
 */
package com.app.bambo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideMainRetrofit with what its argument providers give; the component
 * keeps the one result.
 */
public final class NetworkModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held unresolved until get(), which asks it for the client on every call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMainRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds the Retrofit through the module again; nothing is cached here.
    return provideMainRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMainRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMainRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideMainRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if provideMainRetrofit returns null, so a null Retrofit never
    // reaches a service factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainRetrofit(okHttpClient));
  }
}
