/*
 * Supplies FirebaseMessaging from FirebaseModule's single INSTANCE; a null from the module raises
 * NullPointerException.
 */
package com.app.bambo.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FirebaseModule.firebaseMessaging; it takes no argument, so one shared factory instance
 * serves.
 */
public final class FirebaseModule_FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return firebaseMessaging();
  }

  /**
   * Returns one shared factory object; each get() on it still asks the module afresh.
   */
  public static FirebaseModule_FirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging firebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseMessaging());
  }

  /**
   * Built lazily when create() first touches this class, and only once, by the JVM's
   * class-initialization rule.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_FirebaseMessagingFactory INSTANCE = new FirebaseModule_FirebaseMessagingFactory();
  }
}
