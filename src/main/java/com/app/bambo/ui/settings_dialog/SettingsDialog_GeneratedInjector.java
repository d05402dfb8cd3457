/*
 * Hook through which a SettingsDialog instance gets its dependencies injected.
 */
package com.app.bambo.ui.settings_dialog;

public interface SettingsDialog_GeneratedInjector {
  void injectSettingsDialog(SettingsDialog settingsDialog);
}
