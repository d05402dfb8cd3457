/*
 * Declares one injection entry point that fills a RelatedDealsFragment's dependencies.
 */
package com.app.bambo.ui.related_deals;

public interface RelatedDealsFragment_GeneratedInjector {
  void injectRelatedDealsFragment(RelatedDealsFragment relatedDealsFragment);
}
