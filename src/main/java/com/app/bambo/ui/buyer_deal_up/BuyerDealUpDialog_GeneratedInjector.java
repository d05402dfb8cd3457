/*
 * Declares the method a component calls to fill a BuyerDealUpDialog's injected fields.
 */
package com.app.bambo.ui.buyer_deal_up;

public interface BuyerDealUpDialog_GeneratedInjector {
  void injectBuyerDealUpDialog(BuyerDealUpDialog buyerDealUpDialog);
}
