/*
 * Hook through which a SignUpFragment instance gets its dependencies injected.
 */
package com.app.bambo.ui.sign_up;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
