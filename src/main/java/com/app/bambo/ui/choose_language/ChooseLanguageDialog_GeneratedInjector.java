/*
 * Declares the one method through which a ChooseLanguageDialog receives its injected members.
 */
package com.app.bambo.ui.choose_language;

public interface ChooseLanguageDialog_GeneratedInjector {
  void injectChooseLanguageDialog(ChooseLanguageDialog chooseLanguageDialog);
}
