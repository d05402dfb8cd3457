/*
 * Declares the method a Hilt component implements to inject a WebViewDialog's fields.
 */
package com.app.bambo.ui.web_view_dialog;

public interface WebViewDialog_GeneratedInjector {
  void injectWebViewDialog(WebViewDialog dialog);
}
