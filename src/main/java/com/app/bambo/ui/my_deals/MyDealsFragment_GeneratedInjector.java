/*
 * Declares the method a component calls to inject a MyDealsFragment's fields.
 */
package com.app.bambo.ui.my_deals;

public interface MyDealsFragment_GeneratedInjector {
  void injectMyDealsFragment(MyDealsFragment myDealsFragment);
}
