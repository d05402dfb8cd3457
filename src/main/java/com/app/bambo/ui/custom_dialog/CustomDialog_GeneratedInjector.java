/*
 * Declares the method a Dagger component implements to fill the injected fields of a CustomDialog.
 */
package com.app.bambo.ui.custom_dialog;

public interface CustomDialog_GeneratedInjector {
  void injectCustomDialog(CustomDialog customDialog);
}
