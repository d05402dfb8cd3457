/*
 * Builds and shows MaterialDialog prompts and notices, each with its own message text and buttons.
 * The helpers that take an Activity build their dialog inside runOnUiThread, so they can be called
 * from a background thread. The helpers that take a plain Context show the dialog on the caller's
 * thread. The caller's action runs only from a button or cancel callback, after the user responds.
 * showMessage shares the dialog field across calls so that a second message for the same context
 * is not stacked on an open one.
 */
package com.app.bambo.utils

import android.app.Activity
import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.app.bambo.R
import com.app.bambo.extentions.copyTextToClipboard

object DialogUtils {

    /**
     * The action runs only on "yes". "No", back or an outside touch just close the dialog, because
     * cancelable is true.
     */
    fun showLogoutDialog(context: Activity, action: () -> Unit) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                message(R.string.log_out_alert)
                positiveButton(R.string.yes) {
                    action.invoke()
                }
                negativeButton(R.string.no)
                cancelable(true)
            }.show()
        }
    }

    fun showDeleteDealDialog(context: Activity, action: () -> Unit) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                message(R.string.delete_deal_alert)
                positiveButton(R.string.yes) {
                    action.invoke()
                }
                negativeButton(R.string.no)
                cancelable(true)
            }.show()
        }
    }

    fun showDiscardChangesDialog(context: Activity, action: () -> Unit) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                message(R.string.discard_changes)
                positiveButton(R.string.discard) {
                    action.invoke()
                }
                negativeButton(R.string.cancel)
                cancelable(true)
            }.show()
        }
    }

    /**
     * Cancelable is false, so back and outside touches are ignored and the only way out is OK,
     * which always runs the action.
     */
    fun unauthorizedDialog(context: Activity, action: () -> Unit) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                message(R.string.session_ended)
                positiveButton(R.string.ok) {
                    action.invoke()
                }
                cancelable(false)
            }.show()
        }
    }


    /**
     * Like unauthorizedDialog, the user cannot close this without tapping OK, so the action always
     * runs once the dialog is dismissed.
     */
    fun userBlockedDialog(context: Activity, action: () -> Unit) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                message(R.string.user_blocked_label)
                positiveButton(R.string.ok) {
                    action.invoke()
                }
                cancelable(false)
            }.show()
        }
    }

    fun userActivatedDialog(context: Activity, action: () -> Unit) {
        context.runOnUiThread {
            MaterialDialog(context).apply {
                message(R.string.user_activated_label)
                positiveButton(R.string.ok) {
                    action.invoke()
                }.onCancel {
                    action.invoke()
                }
                cancelable(true)
            }.show()
        }
    }

    /**
     * No runOnUiThread here, so the caller must already be on the main thread; the text is set as
     * the title and OK only closes.
     */
    fun serverErrorDialog(context: Context) {
        MaterialDialog(context).apply {
            title(R.string.internal_server_error)
            positiveButton(R.string.ok)
        }.show()
    }

    fun invalidDataDialog(context: Context) {
        MaterialDialog(context).apply {
            title(R.string.invalid_data)
            positiveButton(R.string.ok)
        }.show()
    }

    /**
     * Holds the dialog from showMessage while it is open; while it is non-null, later calls from
     * the same context show nothing, so only one message dialog is up at a time.
     */
    var dialog: MaterialDialog? = null

    fun showMessage(context: Context, message: String) {
        // Shows a new dialog when none is tracked (null) or the tracked one belongs to another
        // context; a repeat call for the same context while its dialog is open does nothing.
        if (dialog?.windowContext != context) {
            MaterialDialog(context).apply {
                title(text = message)
                positiveButton(R.string.ok) {
                    // Each exit path (OK, copy, cancel) clears the field so the next showMessage
                    // for this context can show again.
                    dialog = null
                }
                negativeButton(R.string.copy_text) {
                    copyTextToClipboard(message, context)
                    dialog = null
                }
                onCancel {
                    dialog = null
                }
            }.also {
                it.show()
                // Assigned after show, replacing any dialog tracked for a different context.
                dialog = it
            }
        }
    }
}
