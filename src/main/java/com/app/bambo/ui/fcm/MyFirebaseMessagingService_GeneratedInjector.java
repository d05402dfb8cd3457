/*
 * Declares a single method that injects dependencies into a given MyFirebaseMessagingService.
 */
package com.app.bambo.ui.fcm;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
