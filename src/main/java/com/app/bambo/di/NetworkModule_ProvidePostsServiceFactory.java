/*
 * Supplies a PostsService on request. get() takes a Retrofit from the provider it was built with
 * and passes it through the static providePostsService. Code that already holds a Retrofit can
 * call that static method and follow the same path.
 */
package com.app.bambo.di;

import com.app.bambo.api.service_generator.PostsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.providePostsService with what its argument providers give; the component
 * keeps the one result.
 */
public final class NetworkModule_ProvidePostsServiceFactory implements Factory<PostsService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostsService get() {
    // Nothing is cached here, so each call reads the provider again and calls the module again.
    return providePostsService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostsServiceFactory(retrofitProvider);
  }

  public static PostsService providePostsService(Retrofit retrofit) {
    // If the module method returns null, the call stops here with a NullPointerException and the
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePostsService(retrofit));
  }
}
