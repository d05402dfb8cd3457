/*
 * Supplies the LoginHomeViewModel key string through one shared factory. create returns the single
 * instance held by InstanceHolder, and get and provide return KeyModule.provide's value, failing
 * if it is null.
 */
package com.app.bambo.ui.login_home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create call, because the nested class is initialized only when
     * first accessed.
     */
    private static final LoginHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
