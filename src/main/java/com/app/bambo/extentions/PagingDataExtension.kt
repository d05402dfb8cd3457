/*
 * Binds a Paging adapter's refresh state to a set of views: a skeleton while loading, the list or
 * an empty view once loaded, and a tappable offline view or an activity-level message on failure.
 * Only the source refresh state picks the branch, and the append state is read only to decide
 * emptiness. When fromHome is true the skeleton is never touched, so the caller owns it.
 */
package com.app.bambo.extentions

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.bambo.ui.main.MainActivity

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

fun Fragment.handleLoadState(adapter: PagingDataAdapter<out Any, RecyclerView.ViewHolder>,
                             skeleton: View,
                             list: View,
                             noInternet: View,
                             noInternetTextView: TextView,
                             noData: View,
                             refresh: ()-> Unit,
                             fromHome: Boolean = false){

    colorPartOfText(noInternetTextView)
    
    noInternet.setOnClickListener {
        refresh()
    }

    // The launch only wraps registration and finishes at once; each call adds another listener to
    // the adapter.
    lifecycleScope.launch {
        adapter.addLoadStateListener {
            val refreshState = it.source.refresh
            when {
                refreshState is LoadState.Loading -> {
                    if (!fromHome) skeleton.toVisible()
                    noInternet.toGone()
                    list.toGone(); noData.toGone()
                }
                refreshState is LoadState.NotLoading -> {
                    if (!fromHome){
                        skeleton.toGone();
                    }
                    noInternet.toGone();
                    noInternet.clearAnimation()
                    // Empty only once appending has reached the end and the adapter holds no
                    // items, so a refresh returning zero rows with no next page shows noData,
                    // while an empty list that can still load more stays visible.
                    val isEmpty = it.append.endOfPaginationReached && adapter.itemCount < 1
                    noData.isVisible = isEmpty
                    list.isVisible = !isEmpty
                }
                refreshState is LoadState.Error -> {
                    if (!fromHome) skeleton.toGone()
                    list.toGone(); noData.toGone()

                    // These connection, timeout and host-lookup errors are treated as offline; any
                    // other error shows its message, or the error itself when it has no message.
                    when (refreshState.error) {
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            noInternet.toVisible()
                            // Besides revealing the local offline view, the activity-wide
                            // no-internet indicator is raised too.
                            MainActivity.showNoInternet()
                        }
                        else -> MainActivity.showMessage(refreshState.error.message ?: refreshState.error.toString())
                    }
                }
            }
        }
    }
}
