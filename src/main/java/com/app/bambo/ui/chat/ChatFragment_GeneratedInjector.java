/*
 * Declares the method a component calls to fill a ChatFragment's injected fields.
 */
package com.app.bambo.ui.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
