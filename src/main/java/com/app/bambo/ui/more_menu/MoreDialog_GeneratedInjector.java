/*
 * Declares the method a component calls to inject a MoreDialog's fields.
 */
package com.app.bambo.ui.more_menu;

public interface MoreDialog_GeneratedInjector {
  void injectMoreDialog(MoreDialog moreDialog);
}
