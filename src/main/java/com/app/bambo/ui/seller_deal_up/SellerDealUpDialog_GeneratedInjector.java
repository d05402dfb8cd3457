/*
 * Hook through which a SellerDealUpDialog instance gets its dependencies injected.
 */
package com.app.bambo.ui.seller_deal_up;

public interface SellerDealUpDialog_GeneratedInjector {
  void injectSellerDealUpDialog(SellerDealUpDialog sellerDealUpDialog);
}
