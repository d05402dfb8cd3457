/*
 * Supplies FirebaseFirestore from FirebaseModule's single INSTANCE, throwing NullPointerException
 * if the module returns null.
 */
package com.app.bambo.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FirebaseModule.firebaseFirestore; it takes no argument, so one shared factory instance
 * serves.
 */
public final class FirebaseModule_FirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return firebaseFirestore();
  }

  /**
   * Every caller gets the same factory object, yet each get() still calls firebaseFirestore again.
   */
  public static FirebaseModule_FirebaseFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore firebaseFirestore() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseFirestore());
  }

  /**
   * Initialized on the first create() call; the JVM runs this class initialization only once.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_FirebaseFirestoreFactory INSTANCE = new FirebaseModule_FirebaseFirestoreFactory();
  }
}
