/*
 * Declares the hook a Dagger component uses to fill fields of a SelectCityDialog.
 */
package com.app.bambo.ui.select_city;

public interface SelectCityDialog_GeneratedInjector {
  void injectSelectCityDialog(SelectCityDialog selectCityDialog);
}
