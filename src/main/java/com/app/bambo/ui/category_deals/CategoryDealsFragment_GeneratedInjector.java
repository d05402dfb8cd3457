/*
 * Declares the method a component calls to fill a CategoryDealsFragment's injected fields.
 */
package com.app.bambo.ui.category_deals;

public interface CategoryDealsFragment_GeneratedInjector {
  void injectCategoryDealsFragment(CategoryDealsFragment categoryDealsFragment);
}
