/*
 * Declares one method through which an injector fills in a HomeFragment's dependencies.
 */
package com.app.bambo.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
