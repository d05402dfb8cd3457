/*
 * Produces the MyDataBase binding by asking the context provider for a Context and handing it to
 * AppModule's single INSTANCE.
 */
package com.app.bambo.di;

import android.content.Context;

import com.app.bambo.db.MyDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideDatabase with what its argument providers give; the component keeps the
 * one result.
 */
public final class AppModule_ProvideDatabaseFactory implements Factory<MyDataBase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyDataBase get() {
    // Each call resolves the context and calls provideDatabase again; this factory itself caches
    // nothing.
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static MyDataBase provideDatabase(Context context) {
    // Throws NullPointerException if provideDatabase returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
  }
}
