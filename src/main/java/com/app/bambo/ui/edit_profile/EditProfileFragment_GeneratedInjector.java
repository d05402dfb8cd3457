/*
 * Declares a single method that injects dependencies into a given EditProfileFragment.
 */
package com.app.bambo.ui.edit_profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
