/*
 * View helpers shared across screens: visibility shortcuts, keyboard control, Glide loading with
 * an optional progress bar, category and deal-status binding, tab styling, and a progress bar that
 * locks the window. loadMasterImage and initCategoryImage both go through loadImage. The four tab
 * and language functions all go through setSelectedTab, so a change there restyles every one of
 * them.
 */
package com.app.bambo.extentions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import com.app.bambo.enum_.DealStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.color.MaterialColors

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Works by this view's window token, so the view must be attached to the window the keyboard
    // serves.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.openKeyboard() {
    // Focus comes first because the input method is shown for the focused view. SHOW_IMPLICIT
    // marks the request as not made directly by the user.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Loads the image at avatarUrl with Glide; the optional progressBar shows until it loads or fails.
 */
fun ImageView.loadImage(avatarUrl: String?, progressBar: ProgressBar? = null) {
    progressBar?.toVisible()
    Glide.with(this).load(avatarUrl).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            progressBar?.toGone()
            // Returning false lets Glide go on and put the error drawable or the result on the
            // view itself; the listener only hides the bar.
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            progressBar?.toGone()
            return false
        }
    }).into(this)
}

/**
 * The deal's master photo, else its first photo.
 */
fun ImageView.loadMasterImage(deal: Deal) = loadImage(deal.masterPhoto ?: deal.photos?.firstOrNull()?.photoPath)

/**
 * The category's photo (its drawable when it has none), tinted with its icon colour when its
 * icon colour status is 1.
 */
fun ImageView.initCategoryImage(category: Category) {
    // The remote photo wins over the drawable. With neither, the view keeps whatever image it had
    // before.
    category.photo?.let { loadImage(it) } ?: category.image?.let { setImageResource(it) }
    val iconColor = category.iconColor
    // Every other case clears the filter, so a reused view does not keep an earlier category's
    // tint. parseColor throws on a colour string it cannot read.
    if (category.iconColorStatus == 1 && iconColor != null) setColorFilter(Color.parseColor(iconColor))
    else clearColorFilter()
}

/**
 * Shows "sold" on a sold deal and nothing on the others.
 */
fun TextView.initDealStatus(context: Context, deal: Deal) {
    // The text is set on every call and only visibility follows the status. Setting isVisible to
    // false makes the view GONE.
    text = context.getString(R.string.deal_sold)
    isVisible = deal.status == DealStatus.SOLD.value
}

/**
 * Aligns the text to the start of the app's language, whatever language the text is in.
 */
fun TextView.fixTextAlignment() {
    textDirection = View.TEXT_DIRECTION_LOCALE
    // Locale direction together with view start puts the text at the right edge in a right-to-left
    // locale, even when the text itself reads left to right.
    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
}

/**
 * A selected tab or language is white on the theme's primary colour, the others grey on nothing.
 */
fun TextView.setSelectedTab(selected: Boolean) {
    // Also sets the selected state, which state-dependent drawables on the view read.
    isSelected = selected
    setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
    setBackgroundColor(if (selected) MaterialColors.getColor(this, android.R.attr.colorPrimary, Color.BLUE) else Color.TRANSPARENT)
}

fun TextView.changeToChatSelectedTab() = setSelectedTab(true)

fun TextView.changeToChatUnSelectedTab() = setSelectedTab(false)

fun TextView.changeToSelectedLang() = setSelectedTab(true)

fun TextView.changeToUnSelectedLang() = setSelectedTab(false)

/**
 * Shows the bar and blocks touches on the whole window until hideNotCancelableProgressBar.
 */
fun ProgressBar.showNotCancelableProgressBar(activity: Activity) {
    toVisible()
    // The flag is set on the window, not on the bar, so no view in the activity gets touches until
    // it is cleared. Showing twice and hiding once still clears it.
    activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun ProgressBar.hideNotCancelableProgressBar(activity: Activity) {
    toGone()
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}
