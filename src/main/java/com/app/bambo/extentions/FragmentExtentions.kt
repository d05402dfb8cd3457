/*
 * Fragment helpers that act on the host activity's window, on MainActivity, on views and on stored
 * preferences. The window helpers return quietly when no activity is attached. The others use
 * requireContext or requireView, which throw when the fragment is detached or has no view.
 * changeToNormalTheme goes through changeStatusBarColor, and onTryAgainClick goes through
 * colorPartOfText. getMobileNumber strips the prefix that getCountryCode works out from the same
 * stored number.
 */
package com.app.bambo.extentions

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.app.bambo.base.BaseFragment
import com.app.bambo.ui.MyApplication
import com.app.bambo.ui.main.MainActivity
import com.google.android.material.color.MaterialColors
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.File

/**
 * Sets the status bar colour, with dark icons on a light colour.
 */
fun Fragment.changeStatusBarColor(color: Int) {
    val window = activity?.window ?: return
    window.statusBarColor = color
    // Luminance above 0.5 asks for dark icons. White (1.0) gives dark icons; black (0.0) gives
    // light ones.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        ColorUtils.calculateLuminance(color) > 0.5
}

fun Fragment.hideStatusBar() {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
}

fun Fragment.showStatusBar() {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.statusBars())
}

/**
 * Draws the screen under a transparent status bar (deal details' photos reach the top).
 */
fun Fragment.changeToTransparentTheme() {
    val window = activity?.window ?: return
    // With false, content is laid out under the status bar, so the transparent colour shows that
    // content behind it.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Undoes changeToTransparentTheme: content below a white status bar.
 */
fun Fragment.changeToNormalTheme() {
    val window = activity?.window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, true)
    changeStatusBarColor(Color.WHITE)
}

fun Fragment.hideBottomBar() {
    (activity as? MainActivity)?.showBottomNavigation(false)
}

fun Fragment.showBottomBar() {
    (activity as? MainActivity)?.showBottomNavigation(true)
}

/**
 * Makes this the fragment MainActivity refreshes when the connection comes back.
 */
fun BaseFragment.setCurrentFragment() {
    (activity as? MainActivity)?.currentShownFragment = this
}

/**
 * Colours the last line of the label (its "try again" part) in the theme's primary colour.
 */
fun Fragment.colorPartOfText(textView: TextView) {
    val text = textView.text.toString()
    // lastIndexOf gives -1 when there is no line break, so start becomes 0 and the whole text is
    // coloured. For "No internet\nTry again" the break is at 11, so start is 12 and only "Try
    // again" is coloured.
    val start = text.lastIndexOf('\n') + 1
    textView.text = SpannableString(text).apply {
        setSpan(
            ForegroundColorSpan(MaterialColors.getColor(textView, android.R.attr.colorPrimary, Color.BLUE)),
            start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * The no-internet label: its "try again" part coloured, and a tap on it runs action.
 */
fun Fragment.onTryAgainClick(label: TextView, action: () -> Unit) {
    colorPartOfText(label)
    label.setOnClickListener { action() }
}

/**
 * Runs action each time the keyboard shows over this fragment's view.
 */
fun Fragment.onKeyBoardOpen(action: () -> Unit) {
    // The check runs on every insets dispatch, so action can run more than once while the keyboard
    // stays open. This listener replaces any earlier one set on the same view.
    ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) action()
        // The insets are returned unchanged, so the rest of the view's insets handling still gets
        // them.
        insets
    }
}

fun Fragment.createTemporaryFile(prefix: String, suffix: String): File =
    File.createTempFile(prefix, suffix, requireContext().cacheDir)

/**
 * Copies the picked content into a temporary file, so it can be uploaded.
 */
fun Fragment.uriToFile(uri: Uri): File {
    val file = createTemporaryFile("image", ".jpg")
    // If the resolver gives no stream, the copy is skipped and the empty file is still returned.
    // use closes both streams even when the copy throws.
    requireContext().contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}

/**
 * The stored number is "+", a country code of one to three digits, then the number (as
 * LoginFragment saves it); without one, the chosen country's code.
 */
fun Fragment.getCountryCode(): Int =
    runCatching { PhoneNumberUtil.createInstance(requireContext()).parse(MyApplication.preferencesManager.mobileNumber, null).countryCode }.getOrNull()
        ?: MyApplication.preferencesManager.country?.digitCode?.removePrefix("+")?.toIntOrNull() ?: 0

/**
 * With a stored "+201001234567" and a country code of 20, this returns "1001234567". A stored
 * number that does not start with "+code" comes back unchanged.
 */
fun Fragment.getMobileNumber(): String = MyApplication.preferencesManager.mobileNumber.removePrefix("+${getCountryCode()}")
