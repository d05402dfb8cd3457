/*
 * Gives out the String bound by ProfileViewModel_HiltModules.KeyModule, through get() on the
 * shared instance or through the static provide(). Both paths reach the same non-null check.
 */
package com.app.bambo.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so a single shared instance serves every caller.
 */
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Calls the static method, so the instance path runs the same check.
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the @Provides method returns null, since Dagger disallows null bindings unless
    // they are marked nullable.
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class defers creation until create() is first called; class initialization makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
