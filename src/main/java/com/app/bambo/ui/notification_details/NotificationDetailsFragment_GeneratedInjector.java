/*
 * Declares one method that fills a NotificationDetailsFragment's injected members.
 */
package com.app.bambo.ui.notification_details;

public interface NotificationDetailsFragment_GeneratedInjector {
  void injectNotificationDetailsFragment(NotificationDetailsFragment notificationDetailsFragment);
}
