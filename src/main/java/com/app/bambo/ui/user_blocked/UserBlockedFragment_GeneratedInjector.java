/*
 * Declares the method a Hilt component implements to inject a UserBlockedFragment's fields.
 */
package com.app.bambo.ui.user_blocked;

public interface UserBlockedFragment_GeneratedInjector {
  void injectUserBlockedFragment(UserBlockedFragment fragment);
}
