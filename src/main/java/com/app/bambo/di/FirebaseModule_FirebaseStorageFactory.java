/*
 * Supplies FirebaseStorage from FirebaseModule's single INSTANCE; a null result is turned into
 * NullPointerException.
 */
package com.app.bambo.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FirebaseModule.firebaseStorage; it takes no argument, so one shared factory instance
 * serves.
 */
public final class FirebaseModule_FirebaseStorageFactory implements Factory<FirebaseStorage> {
  @Override
  public FirebaseStorage get() {
    return firebaseStorage();
  }

  /**
   * All callers share this one factory object, while each get() asks the module again.
   */
  public static FirebaseModule_FirebaseStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseStorage firebaseStorage() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseStorage());
  }

  /**
   * Created the first time create() loads this class; the JVM initializes it only once.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_FirebaseStorageFactory INSTANCE = new FirebaseModule_FirebaseStorageFactory();
  }
}
