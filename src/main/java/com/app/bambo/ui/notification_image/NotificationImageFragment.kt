/*
 * Shows a notification's image full screen. onCreateView inflates the binding, then onViewCreated
 * blackens the status bar, hides the bottom bar, loads the image from the navigation argument with
 * a progress bar, and wires the back button to navigate up. Because binding is lateinit, initUi
 * and onBackClick rely on onCreateView having run first, which the fragment lifecycle ensures.
 */
package com.app.bambo.ui.notification_image

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.app.bambo.databinding.FragmentNotificationImageBinding
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.loadImage
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.onBackClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationImageFragment : Hilt_NotificationImageFragment() {

    private lateinit var binding: FragmentNotificationImageBinding


    // get image url
    private val args by navArgs<NotificationImageFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentNotificationImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarColor(Color.BLACK)
        hideBottomBar()// hide bottom navigation bar
        initUi()
        onBackClick()

    }

    /**
     * This method for initialize ui
     */
    private fun initUi() {
        //  to show image
        binding.image.loadImage(args.image, binding.progressBar)
    }


    private fun onBackClick() {
        // Passing arguments selects the extension overload; a bare onBackClick() here would call
        // this private method again.
        onBackClick(action = { navigateUp() }, binding.back)
    }
}
