/*
 * Declares the method a component calls to fill a CancelOfferDialog's injected fields.
 */
package com.app.bambo.ui.cancel_offer;

public interface CancelOfferDialog_GeneratedInjector {
  void injectCancelOfferDialog(CancelOfferDialog cancelOfferDialog);
}
