/*
 * Declares one method that fills a NotificationImageFragment's injected members.
 */
package com.app.bambo.ui.notification_image;

public interface NotificationImageFragment_GeneratedInjector {
  void injectNotificationImageFragment(NotificationImageFragment notificationImageFragment);
}
