/*
 * Does the same wiring as the bottom-sheet base class, minus snackbars. After the view is created,
 * it sends the view model's progress flag to handleProgress and each of its two toast streams to
 * the matching showToastMessage overload. Subclasses must supply baseViewModel and progressBar
 * before onViewCreated runs.
 */
package com.app.bambo.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.app.bambo.extentions.eventObserver
import com.app.bambo.extentions.observe
import com.app.bambo.utils.toast.showShortToast

abstract class BaseDialogFragment : DialogFragment() {

    abstract val baseViewModel: BaseViewModel

    abstract val progressBar: ProgressBar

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
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the hidden bar gives up its space in the layout.
     */
    open fun handleProgress(show: Boolean) {
        progressBar.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    open fun showToastMessage(message: String) {
        showShortToast(message)
    }

    open fun showToastMessage(message: Int) {
        showShortToast(message)
    }
}
