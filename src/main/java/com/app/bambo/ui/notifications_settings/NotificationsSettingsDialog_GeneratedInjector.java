/*
 * Declares one method that fills a NotificationsSettingsDialog's injected members.
 */
package com.app.bambo.ui.notifications_settings;

public interface NotificationsSettingsDialog_GeneratedInjector {
  void injectNotificationsSettingsDialog(NotificationsSettingsDialog notificationsSettingsDialog);
}
