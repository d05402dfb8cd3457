/*
 * Builds a Retrofit from the OkHttpClient its provider gives, through NetworkModule's
 * provideFcmRetrofit, and rejects a null result with NullPointerException.
 */
package com.app.bambo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideFcmRetrofit with what its argument providers give; the component
 * keeps the one result.
 */
public final class NetworkModule_ProvideFcmRetrofitFactory implements Factory<Retrofit> {
  /**
   * Resolved again on every get(), so each call hands a fresh client lookup to the module.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFcmRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No caching here: every call builds the Retrofit through the module again.
    return provideFcmRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFcmRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFcmRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideFcmRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if provideFcmRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFcmRetrofit(okHttpClient));
  }
}
