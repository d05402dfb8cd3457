/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance, held in the InstanceHolder class, which is only loaded on first use. provide checks
 * that the module method did not return null before passing its key on.
 */
package com.app.bambo.ui.delete_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
