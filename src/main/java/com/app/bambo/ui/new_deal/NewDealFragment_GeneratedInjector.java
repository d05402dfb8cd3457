/*
 * Declares the method a component calls to inject a NewDealFragment's fields.
 */
package com.app.bambo.ui.new_deal;

public interface NewDealFragment_GeneratedInjector {
  void injectNewDealFragment(NewDealFragment newDealFragment);
}
