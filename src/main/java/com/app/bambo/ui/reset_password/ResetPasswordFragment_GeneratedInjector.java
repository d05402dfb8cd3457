/*
 * Declares one injection entry point that fills a ResetPasswordFragment's dependencies.
 */
package com.app.bambo.ui.reset_password;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
