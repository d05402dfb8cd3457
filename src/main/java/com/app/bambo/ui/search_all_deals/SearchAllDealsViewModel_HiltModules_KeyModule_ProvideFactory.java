/*
 * Supplies KeyModule's class-name string as a Dagger Factory. create returns one shared instance,
 * and provide passes the result through checkNotNullFromProvides, which rejects null.
 */
package com.app.bambo.ui.search_all_deals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchAllDealsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first reads it, and JVM
   * class initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final SearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAllDealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
