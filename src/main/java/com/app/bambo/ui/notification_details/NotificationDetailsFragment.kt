/*
 * Shows one notification's title, body and image, all taken from navigation arguments, and handles
 * the way out of the screen. onCreateView inflates the binding, and onViewCreated then runs the
 * setup steps, which all read that binding. The image is loaded with Glide, and tapping it opens
 * an image screen with the same photo argument. The back arrow either pops the stack or takes an
 * explicit action to the notifications screen.
 */
package com.app.bambo.ui.notification_details

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.app.bambo.R
import com.app.bambo.databinding.FragmentNotificationDetailesBinding
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.getPreviousFragmentId
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.toGone
import com.app.bambo.managers.PreferencesManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationDetailsFragment : Hilt_NotificationDetailsFragment() {

    /**
     * Arguments are read lazily from the fragment's arguments through the generated args class, so
     * a missing key falls back to that class's defaults.
     */
    private val args by navArgs<NotificationDetailsFragmentArgs>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNotificationDetailesBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationDetailesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        changeStatusBarColor(Color.WHITE)
        onImageClick()
        initUi()
        onBackClick()
    }

    private fun onImageClick() {
        binding.image.setOnClickListener {
            navigateTo(
                NotificationDetailsFragmentDirections.actionNotificationDetailsFragmentToNotificationImageFragment(
                    args.photo
                )
            )
        }
    }

    private fun initUi() {
        binding.apply {

            // The prefix is removed only when the title starts with it, and the surrounding
            // whitespace is then trimmed. For example, the prefix followed by " Sale" becomes
            // "Sale", while "Sale" passes through unchanged.
            title.text = args.title.removePrefix("Bambo:").trim()
            title2.text = args.title.removePrefix("Bambo:").trim()
            body.text = args.body

            title.fixTextAlignment()
            title2.fixTextAlignment()
            body.fixTextAlignment()

            Glide.with(root)
                .load(args.photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable> {
                    // On a failed load, both the image view and its progress bar are passed to
                    // toGone. Returning false lets Glide continue with its normal failure handling
                    // for the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.image.toGone()
                        binding.imageProgressBar.toGone()

                        return false
                    }

                    // Returning false leaves Glide to put the drawable into the image view itself
                    // with the cross-fade, so only the progress bar is handled here.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imageProgressBar.toGone()

                        return false
                    }
                }).into(image)
        }
    }

    private fun onBackClick() {
        onBackClick({
            binding.root.hideKeyboard()
            // With a null previous fragment id, the explicit action to the notifications screen is
            // used instead of navigateUp. The keyboard is hidden first in both branches.
            if (getPreviousFragmentId() == null) {
                navigateTo(
                    R.id.action_notificationDetailesFragment_to_notificationsFragment
                )
            } else {
                navigateUp()
            }
        }, binding.backArrow)
    }

    @Suppress("unused")
    private fun navigateToNotifications() {
        // Chooses by the fromNotifications argument rather than the back stack; with the default
        // false, it always takes the explicit action.
        if (args.fromNotifications) {
            navigateUp()
        } else {
            navigateTo(
                R.id.action_notificationDetailesFragment_to_notificationsFragment
            )
        }
    }

}
