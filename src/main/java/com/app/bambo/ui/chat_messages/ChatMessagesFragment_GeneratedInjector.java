/*
 * Declares the one method through which a ChatMessagesFragment receives its injected members.
 */
package com.app.bambo.ui.chat_messages;

public interface ChatMessagesFragment_GeneratedInjector {
  void injectChatMessagesFragment(ChatMessagesFragment chatMessagesFragment);
}
