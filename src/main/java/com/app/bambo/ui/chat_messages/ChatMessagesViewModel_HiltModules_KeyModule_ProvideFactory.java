/*
 * Returns the ChatMessagesViewModel key string by delegating to KeyModule.provide, and
 * checkNotNullFromProvides throws if that returns null. create always returns one shared instance,
 * which the JVM builds when InstanceHolder is first used.
 */
package com.app.bambo.ui.chat_messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatMessagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
