/*
 * Declares one method through which an injector fills in a ForceUpdateFragment's dependencies.
 */
package com.app.bambo.ui.force_update;

public interface ForceUpdateFragment_GeneratedInjector {
  void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment);
}
