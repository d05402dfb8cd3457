/*
 * Declares the method a component calls to inject a NewDealLocationFragment's fields.
 */
package com.app.bambo.ui.new_deal_location;

public interface NewDealLocationFragment_GeneratedInjector {
  void injectNewDealLocationFragment(NewDealLocationFragment newDealLocationFragment);
}
