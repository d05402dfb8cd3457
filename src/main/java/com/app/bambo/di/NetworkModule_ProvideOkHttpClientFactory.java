/*
 * Assembles the OkHttpClient from three provided parts, a logging interceptor, a plain Interceptor
 * and the Application, and passes them to NetworkModule's provideOkHttpClient. The Interceptor is
 * the same type the header factory in this package produces.
 */
package com.app.bambo.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Calls NetworkModule.provideOkHttpClient with what its argument providers give; the component
 * keeps the one result.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The three providers stay unresolved until get() runs.
   */
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<Interceptor> interceptorProvider, Provider<Application> applicationProvider) {
    this.loggerProvider = loggerProvider;
    this.interceptorProvider = interceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logger is resolved first, then the
    // interceptor, then the Application; each call builds a new client.
    return provideOkHttpClient(loggerProvider.get(), interceptorProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<Interceptor> interceptorProvider, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggerProvider, interceptorProvider, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logger,
      Interceptor interceptor, Application application) {
    // Throws NullPointerException if the module returns null instead of a client, so the Retrofit
    // factories never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(logger, interceptor, application));
  }
}
