/*
 * Declares the single method a component calls to inject a NewDealsFilterBottomSheet.
 */
package com.app.bambo.ui.deals_filter_bottom_sheet;

public interface NewDealsFilterBottomSheet_GeneratedInjector {
  void injectNewDealsFilterBottomSheet(NewDealsFilterBottomSheet newDealsFilterBottomSheet);
}
