/*
 * Declares the one method a Dagger component implements to inject a MainActivity.
 */
package com.app.bambo.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
