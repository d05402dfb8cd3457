/*
 * Declares one method that fills a NewSearchAllDealsFragment's injected members.
 */
package com.app.bambo.ui.new_search_all_deals;

public interface NewSearchAllDealsFragment_GeneratedInjector {
  void injectNewSearchAllDealsFragment(NewSearchAllDealsFragment newSearchAllDealsFragment);
}
