/*
 * Declares the single method a component calls to inject a DealPromotionDialog.
 */
package com.app.bambo.ui.deal_promotion;

public interface DealPromotionDialog_GeneratedInjector {
  void injectDealPromotionDialog(DealPromotionDialog dealPromotionDialog);
}
