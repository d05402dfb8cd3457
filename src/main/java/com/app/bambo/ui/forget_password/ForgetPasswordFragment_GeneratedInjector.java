/*
 * Declares one method through which an injector fills in a ForgetPasswordFragment's dependencies.
 */
package com.app.bambo.ui.forget_password;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
