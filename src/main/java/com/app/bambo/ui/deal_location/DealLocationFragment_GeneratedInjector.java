/*
 * Declares the single method a component calls to inject a DealLocationFragment.
 */
package com.app.bambo.ui.deal_location;

public interface DealLocationFragment_GeneratedInjector {
  void injectDealLocationFragment(DealLocationFragment dealLocationFragment);
}
