/*
 * Declares the single method a component calls to inject a DealImagesFragment.
 */
package com.app.bambo.ui.deal_images;

public interface DealImagesFragment_GeneratedInjector {
  void injectDealImagesFragment(DealImagesFragment dealImagesFragment);
}
