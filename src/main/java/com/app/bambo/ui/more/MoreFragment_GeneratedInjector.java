/*
 * Declares the one method a Dagger component implements to inject a MoreFragment.
 */
package com.app.bambo.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
