/*
 * Declares the method a Hilt component implements to inject a WelcomeFragment's fields.
 */
package com.app.bambo.ui.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment fragment);
}
