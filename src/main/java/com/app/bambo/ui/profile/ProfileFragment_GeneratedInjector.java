/*
 * Declares one method that fills a ProfileFragment's injected members.
 */
package com.app.bambo.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
