/*
 * Declares the method a Dagger component implements to fill the injected fields of a
 * DealChatsFragment.
 */
package com.app.bambo.ui.deal_chats;

public interface DealChatsFragment_GeneratedInjector {
  void injectDealChatsFragment(DealChatsFragment dealChatsFragment);
}
