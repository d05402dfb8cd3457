/*
 * Declares the one method through which a CheckCodeFragment receives its injected members.
 */
package com.app.bambo.ui.check_code;

public interface CheckCodeFragment_GeneratedInjector {
  void injectCheckCodeFragment(CheckCodeFragment checkCodeFragment);
}
