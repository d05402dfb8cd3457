/*
 * Declares one method that fills a NotificationsFragment's injected members.
 */
package com.app.bambo.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
