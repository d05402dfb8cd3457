/*
 * Pages through a deal's photos, loading each photo's photoPath into the image view while its
 * progress bar is shown, and reports which page was tapped to an optional Listener. Each page is
 * bound by ViewPagerViewHolder.bindView with the photo at that index of sliders.
 */
package com.app.bambo.ui.deal_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.api.model.Photo
import com.app.bambo.databinding.RowSliderBinding
import com.app.bambo.extentions.loadImage

class SliderAdapter(private val sliders: List<Photo>, private val listener: Listener? = null) :
    RecyclerView.Adapter<SliderAdapter.ViewPagerViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val binding =
            RowSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewPagerViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.bindView(sliders[position], position)
    }


    override fun getItemCount(): Int {
        return sliders.size
    }


    inner class ViewPagerViewHolder(private val binding: RowSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindView(photo: Photo, position: Int) {
            binding.imageView.loadImage(photo.photoPath, binding.progressBar)

            binding.root.setOnClickListener {
                // With no listener given, taps do nothing; otherwise the index bound with this
                // page is passed, so tapping the third photo reports 2.
                listener?.onImageClick(position)
            }
        }


    }


    interface Listener {
        fun onImageClick(position: Int)
    }
}
