/*
 * Declares the method a Hilt component implements to inject a VerifyFragment's fields.
 */
package com.app.bambo.ui.verify;

public interface VerifyFragment_GeneratedInjector {
  void injectVerifyFragment(VerifyFragment fragment);
}
