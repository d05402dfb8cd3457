/*
 * Exposes KeyModule.provide as a Dagger Factory of this view model's key string, shared through
 * one lazily created instance.
 */
package com.app.bambo.ui.login_with_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginWithEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginWithEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so the shared instance is created
    // lazily, and the JVM's class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, because Dagger does not allow provider methods to return
    // null.
    return Preconditions.checkNotNullFromProvides(LoginWithEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginWithEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginWithEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
