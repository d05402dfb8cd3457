/*
 * Declares the single members-injection method for MyApplication, which SingletonC takes on by
 * implementing it.
 */
package com.app.bambo.ui;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
