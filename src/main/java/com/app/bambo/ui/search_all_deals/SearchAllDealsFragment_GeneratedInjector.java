/*
 * Declares the hook a Dagger component uses to fill fields of a SearchAllDealsFragment.
 */
package com.app.bambo.ui.search_all_deals;

public interface SearchAllDealsFragment_GeneratedInjector {
  void injectSearchAllDealsFragment(SearchAllDealsFragment searchAllDealsFragment);
}
