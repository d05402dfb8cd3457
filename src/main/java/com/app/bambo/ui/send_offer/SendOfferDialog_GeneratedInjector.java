/*
 * Hook through which a SendOfferDialog instance gets its dependencies injected.
 */
package com.app.bambo.ui.send_offer;

public interface SendOfferDialog_GeneratedInjector {
  void injectSendOfferDialog(SendOfferDialog sendOfferDialog);
}
