/*
 * Declares the hook a Dagger component uses to fill fields of a SelectCountryFragment.
 */
package com.app.bambo.ui.select_country;

public interface SelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
