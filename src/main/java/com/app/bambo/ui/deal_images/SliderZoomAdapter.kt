/*
 * Turns a fixed photo list into one page per photo. onCreateViewHolder inflates a row binding,
 * onBindViewHolder loads that position's photoPath into it, and the count is the list size, so an
 * empty list shows no pages.
 */
package com.app.bambo.ui.deal_images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Photo
import com.app.bambo.databinding.RowZoomSliderBinding
import com.app.bambo.extentions.loadImage

/**
 * Full-screen pages of a deal's photos, each one zoomable.
 */
class SliderZoomAdapter(private val photos: List<Photo>) :
    RecyclerView.Adapter<SliderZoomAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RowZoomSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's own progress bar goes to loadImage along with the path, so each page pairs its
        // image with its own indicator.
        holder.binding.imageView.loadImage(photos[position].photoPath, holder.binding.progressBar)
    }

    override fun getItemCount() = photos.size

    /**
     * Keeps the binding so binds reach imageView and progressBar directly.
     */
    class ViewHolder(val binding: RowZoomSliderBinding) : RecyclerView.ViewHolder(binding.root)
}
