/*
 * Declares one method through which an injector fills in a LoginHomeFragment's dependencies.
 */
package com.app.bambo.ui.login_home;

public interface LoginHomeFragment_GeneratedInjector {
  void injectLoginHomeFragment(LoginHomeFragment loginHomeFragment);
}
