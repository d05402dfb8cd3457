/*
 * Builds each footer row in code as a bare ProgressBar and toggles its visibility on every bind.
 */
package com.app.bambo.ui.notifications

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of the paged lists: a spinner while the next page loads. The footer row exists only
 * while loading or after an error; errors are handled by each screen's load-state listener.
 */
class NotificationsLoadStateAdapter : LoadStateAdapter<NotificationsLoadStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = ViewHolder(
        ProgressBar(parent.context).apply {
            // Set by hand because the view is not inflated against the parent; it takes full width
            // and its own height.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // Loading makes it visible; Error sets it to GONE, so the row is present but takes no
        // space.
        holder.progressBar.isVisible = loadState is LoadState.Loading
    }

    class ViewHolder(val progressBar: ProgressBar) : RecyclerView.ViewHolder(progressBar)
}
