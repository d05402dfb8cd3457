/*
 * Declares the method a Dagger component implements to fill the injected fields of a
 * CompleteProfileFragment.
 */
package com.app.bambo.ui.complete_profile;

public interface CompleteProfileFragment_GeneratedInjector {
  void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment);
}
