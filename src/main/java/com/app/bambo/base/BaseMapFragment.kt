/*
 * Wires a screen's BaseViewModel to its views. Once the view exists, it observes the progress
 * flag, both skeleton flags and the four toast and snackbar events, and the handle methods show or
 * hide the matching view. Subclasses supply the view model, progress bar and skeleton builders,
 * and may override any handler.
 */
package com.app.bambo.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.app.bambo.extentions.eventObserver
import com.app.bambo.extentions.observe
import com.app.bambo.utils.showSneakBar
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen

/**
 * Base for screens that host a MapView: the same view model handling as BaseFragment, with its
 * members given as properties. The subclass forwards the MapView lifecycle itself.
 */
abstract class BaseMapFragment : Fragment() {

    abstract val baseViewModel: BaseViewModel
    abstract val progressBar: ProgressBar
    abstract val skeletonBuilder: ViewSkeletonScreen.Builder?
    abstract val recyclerSkeletonBuilder: RecyclerViewSkeletonScreen.Builder?

    abstract fun refresh()

    private var skeleton: ViewSkeletonScreen? = null
    private var recyclerSkeleton: RecyclerViewSkeletonScreen? = null

    /**
     * The observers are set up here because the handlers touch views, which exist only from this
     * point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(baseViewModel.progressBar, ::handleProgress)
        observe(baseViewModel.skeleton, ::handleSkeleton)
        observe(baseViewModel.recyclerSkeleton, ::handleRecyclerSkeleton)
        eventObserver(baseViewModel.showToast) { showShortToast(it) }
        eventObserver(baseViewModel.showToastString) { showShortToast(it) }
        // requireView throws if an event arrives while there is no view.
        eventObserver(baseViewModel.showSnackBar) { showSneakBar(requireView(), it) }
        eventObserver(baseViewModel.showSnackBarString) { showSneakBar(requireView(), it) }
    }

    open fun handleProgress(show: Boolean) {
        progressBar.isVisible = show
    }

    open fun handleSkeleton(show: Boolean) {
        // A null builder turns skeletons off for the screen. Hiding before any show does nothing,
        // because skeleton is still null.
        skeletonBuilder?.let { if (show) skeleton = it.show() else skeleton?.hide() }
    }

    open fun handleRecyclerSkeleton(show: Boolean) {
        recyclerSkeletonBuilder?.let { if (show) recyclerSkeleton = it.show() else recyclerSkeleton?.hide() }
    }
}
