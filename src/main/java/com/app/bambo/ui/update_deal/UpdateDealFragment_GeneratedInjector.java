/*
 * Hook through which an UpdateDealFragment instance gets its dependencies injected.
 */
package com.app.bambo.ui.update_deal;

public interface UpdateDealFragment_GeneratedInjector {
  void injectUpdateDealFragment(UpdateDealFragment updateDealFragment);
}
