/*
 * Declares one injection entry point that fills a RateClientDialog's dependencies.
 */
package com.app.bambo.ui.rate_client;

public interface RateClientDialog_GeneratedInjector {
  void injectRateClientDialog(RateClientDialog rateClientDialog);
}
