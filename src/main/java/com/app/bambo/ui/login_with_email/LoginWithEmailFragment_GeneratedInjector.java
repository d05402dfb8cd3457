/*
 * Declares the one method a Dagger component implements to inject a LoginWithEmailFragment.
 */
package com.app.bambo.ui.login_with_email;

public interface LoginWithEmailFragment_GeneratedInjector {
  void injectLoginWithEmailFragment(LoginWithEmailFragment loginWithEmailFragment);
}
