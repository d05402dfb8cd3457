/*
 * Declares a single method that injects dependencies into a given DeleteAccountDialog.
 */
package com.app.bambo.ui.delete_account;

public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
