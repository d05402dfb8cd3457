/*
 * Supplies FirebaseAuth from FirebaseModule's single INSTANCE, rejecting a null result with
 * NullPointerException.
 */
package com.app.bambo.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FirebaseModule.firebaseAuth; it takes no argument, so one shared factory instance serves.
 */
public final class FirebaseModule_FirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return firebaseAuth();
  }

  public static FirebaseModule_FirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth firebaseAuth() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseAuth());
  }

  /**
   * The holder class is initialized on the first create() call, and the JVM runs that
   * initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_FirebaseAuthFactory INSTANCE = new FirebaseModule_FirebaseAuthFactory();
  }
}
