/*
 * Shows a long-duration Snackbar whose visible content is a custom inflated layout with a message
 * and a close icon, called from either a Fragment or an Activity. Each builder creates a Snackbar
 * with empty text, strips its background and padding, inflates a layout picked by margin, fills
 * the text, and wires the close icon to dismiss. It then inserts the layout at index 0 of the
 * Snackbar's layout before showing it. The resource-id overloads resolve the string and delegate.
 */
package com.app.bambo.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.bambo.R
import com.google.android.material.snackbar.Snackbar

fun Fragment.showSneakBar(view: View, message: String?, margin: Int = 78) {
    val snackBar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    val inflate = layoutInflater.inflate(
        when (margin) {
            80 -> R.layout.custom_snack_bar_layout_80dp_margin
            78 -> R.layout.custom_snack_bar_layout_78dp_margin
            8 -> R.layout.custom_snack_bar_8dp_margin
            else -> R.layout.custom_snack_bar_layout_80dp_margin
        }, null
    )
    // A transparent background and zero padding leave only the inflated layout visible.
    snackBar.view.setBackgroundColor(Color.TRANSPARENT)
    val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
    snackBarLayout.setPadding(0, 0, 0, 0)

    val snackBarText = inflate.findViewById<TextView>(R.id.snack_bar_text)
    snackBarText.text = message

    val snackBarClose = inflate.findViewById<ImageView>(R.id.snack_bar_close)
    // Lets the user close it before the long duration ends.
    snackBarClose.setOnClickListener {
        snackBar.dismiss()
    }

    // Index 0 puts the custom layout ahead of the Snackbar's own children.
    snackBarLayout.addView(inflate, 0)

    snackBar.show()
}

fun Fragment.showSneakBar(view: View, resourceId: Int, margin: Int = 78) {
    return showSneakBar(view, getString(resourceId), margin)
}


fun showSneakBar(activity: Activity, view: View, message: String?, margin: Int = 78, color: String = "red") {
    val snackBar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    val inflate = activity.layoutInflater.inflate(
        when (margin) {
            80 -> R.layout.custom_snack_bar_layout_80dp_margin
            78 -> R.layout.custom_snack_bar_layout_78dp_margin
            8 -> R.layout.custom_snack_bar_8dp_margin
            else -> R.layout.custom_snack_bar_layout_80dp_margin
        }, null
    )
    snackBar.view.setBackgroundColor(Color.TRANSPARENT)
    val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
    snackBarLayout.setPadding(0, 0, 0, 0)

    val snackBarText = inflate.findViewById<TextView>(R.id.snack_bar_text)
    snackBarText.text = message
    // Any color other than "orange", including the "red" default, keeps the layout's own text
    // background.
    if (color == "orange") {
        snackBarText.background = ContextCompat.getDrawable(
            activity, R.drawable.bg_orange_custom_snack_bar
        )
    }

    val snackBarClose = inflate.findViewById<ImageView>(R.id.snack_bar_close)
    snackBarClose.setOnClickListener {
        snackBar.dismiss()
    }

    snackBarLayout.addView(inflate, 0)

    snackBar.show()
}

fun showSneakBar(activity: Activity, view: View, resourceId: Int, margin: Int = 78, color: String = "red") {
    return showSneakBar(activity, view, activity.getString(resourceId), margin, color)
}
