/*
 * Declares the method a Dagger component implements to fill the injected fields of a
 * ContactUsFragment.
 */
package com.app.bambo.ui.contact_us;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
