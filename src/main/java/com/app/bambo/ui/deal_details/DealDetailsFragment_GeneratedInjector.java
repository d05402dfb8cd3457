/*
 * Declares the single method a component calls to inject a DealDetailsFragment.
 */
package com.app.bambo.ui.deal_details;

public interface DealDetailsFragment_GeneratedInjector {
  void injectDealDetailsFragment(DealDetailsFragment dealDetailsFragment);
}
