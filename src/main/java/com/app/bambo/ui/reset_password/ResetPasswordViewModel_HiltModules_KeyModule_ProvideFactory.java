/*
 * Supplies the ResetPasswordViewModel key string as a Factory. get() and the static provide() both
 * return KeyModule's value once it passes a non-null check.
 */
package com.app.bambo.ui.reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily on the first load of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if the module method yields null, keeping null out of the string set.
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
