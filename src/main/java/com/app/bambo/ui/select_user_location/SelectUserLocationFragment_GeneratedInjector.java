/*
 * Declares the hook a Dagger component uses to fill fields of a SelectUserLocationFragment.
 */
package com.app.bambo.ui.select_user_location;

public interface SelectUserLocationFragment_GeneratedInjector {
  void injectSelectUserLocationFragment(SelectUserLocationFragment selectUserLocationFragment);
}
