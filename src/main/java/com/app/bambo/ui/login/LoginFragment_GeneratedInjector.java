/*
 * Declares one method through which an injector fills in a LoginFragment's dependencies.
 */
package com.app.bambo.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
