/*
 * Shows a full-screen pager of the photos passed in the navigation arguments, with a page
 * indicator and a back button that navigates up. onCreateView inflates the binding, then
 * onViewCreated sets a black status bar, hides the bottom bar, builds a SliderZoomAdapter from
 * args.photos and wires the back button.
 */
package com.app.bambo.ui.deal_images

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.MarginPageTransformer
import com.app.bambo.databinding.FragmentDealImagesBinding
import com.app.bambo.extentions.dpToPx
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DealImagesFragment : Hilt_DealImagesFragment() {

    private val args by navArgs<DealImagesFragmentArgs>()
    private lateinit var binding: FragmentDealImagesBinding
    private lateinit var adapter: SliderZoomAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDealImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so the lateinit binding is already set when initAdapter and
     * onBackClick use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarColor(Color.BLACK)
        hideBottomBar()
        initAdapter()
        onBackClick()
    }


    /**
     * The call with arguments resolves to the extension onBackClick, not to this no-argument
     * method, and gives it navigateUp as the action for the back view.
     */
    private fun onBackClick() = onBackClick(action = { navigateUp() }, binding.back)


    private fun initAdapter() {
        adapter = SliderZoomAdapter(args.photos.toList())
        binding.viewPager.adapter = adapter
        // MarginPageTransformer leaves a pixel gap of dpToPx(15) between neighbouring pages while
        // swiping.
        binding.viewPager.setPageTransformer(MarginPageTransformer(dpToPx(15)))
        binding.indicator.setViewPager2(binding.viewPager)
    }


}
