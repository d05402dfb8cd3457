/*
 * Hook through which a SettingsFragment instance gets its dependencies injected.
 */
package com.app.bambo.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
