/*
 * Declares a single method that injects dependencies into a given FeatureDealsFragment.
 */
package com.app.bambo.ui.feature_deals;

public interface FeatureDealsFragment_GeneratedInjector {
  void injectFeatureDealsFragment(FeatureDealsFragment featureDealsFragment);
}
