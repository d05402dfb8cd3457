/*
 * Gives fragments shared handling of loading indicators and messages driven by a BaseViewModel.
 * When the view is created, it subscribes each of the view model's state and message streams to an
 * open handler, calls setCurrentFragment, and stores the result of isInternetAvailable in the
 * application's preferences. Subclasses supply the view model. They may return null for the
 * progress bar or either skeleton builder to skip that indicator.
 */
package com.app.bambo.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.app.bambo.extentions.eventObserver
import com.app.bambo.extentions.isInternetAvailable
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.setCurrentFragment
import com.app.bambo.ui.MyApplication
import com.app.bambo.utils.showSneakBar
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import timber.log.Timber

abstract class BaseFragment : Fragment() {

    abstract fun refresh()
    abstract fun getBaseViewModel():BaseViewModel
    abstract fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
    abstract fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
    abstract fun getProgressBar(): ProgressBar?

    private lateinit var skeleton:ViewSkeletonScreen
    private lateinit var recyclerSkeleton:RecyclerViewSkeletonScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(getBaseViewModel().progressBar, ::handleProgress)
        observe(getBaseViewModel().skeleton, ::handleSkeleton)
        observe(getBaseViewModel().recyclerSkeleton, ::handleRecyclerSkeleton)
        eventObserver(getBaseViewModel().showToast, ::showToastMessage)
        eventObserver(getBaseViewModel().showToastString, ::showToastMessage)
        eventObserver(getBaseViewModel().showSnackBar){ showSnackBarMessage(it) }
        eventObserver(getBaseViewModel().showSnackBarString){ showSnackBarMessage(it) }

        setCurrentFragment()

        MyApplication.preferencesManager.isInternetConnected = isInternetAvailable()

    }

    open fun handleProgress(show: Boolean) {
        getProgressBar()?.isVisible = show
    }

    open fun handleSkeleton(show: Boolean) {
        // A hide that comes before any show reads the lateinit skeleton before it has been set,
        // and the catch logs that exception with Timber instead of crashing.
        try {
            getSkeletonBuilder()?.let {
                if (show) skeleton = it.show()
                else skeleton.hide()
            }
        }
        catch (e:Exception){ Timber.d(e) }
    }

    open fun handleRecyclerSkeleton(show: Boolean) {
        // Each call builds and shows a fresh skeleton, so a false value shows one and then
        // immediately hides that same instance.
        getRecyclerSkeletonBuilder()?.let {
            recyclerSkeleton = it.show()
            if (!show) recyclerSkeleton.hide()
        }
    }

    open fun showToastMessage(message: String) = showShortToast(message)

    open fun showToastMessage(message: Int) = showShortToast(message)

    /**
     * requireView throws if the fragment has no view at that moment, and the margin defaults to 78
     * for both overloads.
     */
    open fun showSnackBarMessage(message: String,margin:Int = 78) = showSneakBar(requireView(), message,margin)
    open fun showSnackBarMessage(message: Int,margin:Int = 78) = showSneakBar(requireView(), message,margin)

}
