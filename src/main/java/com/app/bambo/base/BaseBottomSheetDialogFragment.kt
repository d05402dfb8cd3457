/*
 * Base dialog that connects a subclass's BaseViewModel to the screen. Once the view exists, it
 * subscribes to the model's progress flag and to its toast and snackbar events, and hands each
 * value to an overridable handler. Subclasses supply the view model and a ProgressBar, and both
 * must be ready by onViewCreated. The progress bar also serves as the view each snackbar is shown
 * from.
 */
package com.app.bambo.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.app.bambo.extentions.eventObserver
import com.app.bambo.extentions.observe
import com.app.bambo.utils.showSneakBar
import com.app.bambo.utils.toast.showShortToast

abstract class BaseBottomSheetDialogFragment : DialogFragment() {

    abstract val baseViewModel: BaseViewModel

    abstract val progressBar: ProgressBar

    /**
     * Toast and snackbar events each come as a String stream and an Int stream, so each handler
     * has an overload for both types.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init base view model live data
        observe(baseViewModel.progressBar) {
            handleProgress(it)
        }
        eventObserver(baseViewModel.showToast) {
            showToastMessage(it)
        }
        eventObserver(baseViewModel.showToastString) {
            showToastMessage(it)
        }
        eventObserver(baseViewModel.showSnackBar) {
            showSnackBarMessage(it)
        }
        eventObserver(baseViewModel.showSnackBarString) {
            showSnackBarMessage(it)
        }
    }

    open fun handleProgress(show: Boolean) {
        progressBar.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    open fun showToastMessage(message: String) {
        showShortToast(message)
    }

    open fun showToastMessage(message: Int) {
        showShortToast(message)
    }

    /**
     * The default margin of 78 is passed unchanged to showSneakBar, with progressBar as the anchor
     * view.
     */
    open fun showSnackBarMessage(message: String, margin: Int = 78) {
        showSneakBar(progressBar, message, margin)
    }

    open fun showSnackBarMessage(message: Int, margin: Int = 78) {
        showSneakBar(progressBar, message, margin)
    }
}
