/*
 * Exposes DealChatsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. Both
 * get() and the static provide() return the key string after a not-null check. Because the factory
 * has no state, create hands out one shared instance held in InstanceHolder.
 */
package com.app.bambo.ui.deal_chats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DealChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DealChatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so class loading creates the single instance
    // lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("ReferenceEquality")
  public static String provide() {
    // Throws if the module method returns null, which cannot happen here because it returns a
    // string literal.
    return Preconditions.checkNotNullFromProvides(DealChatsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DealChatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealChatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
