/*
 * Small standalone helpers for fragments, contexts and strings: converting between pixels and dp
 * using the screen's horizontal dpi, copying to the clipboard, stripping spaces and hyphens,
 * decoding an image Uri to a Bitmap, routing an on-screen back view and system back to one action,
 * and checking GPS, network transports and file compression. The functions share no state and read
 * whatever system service or resource they need on each call.
 */
package com.app.bambo.extentions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException

import kotlin.math.roundToInt

/**
 * Divides by xdpi/160 rather than using the density field, so on a 440-xdpi screen 440 px becomes
 * 160 dp; the division runs in Float before rounding.
 */
fun Fragment.pxToDp(px: Int): Int {
    val displayMetrics = requireContext().applicationContext.resources.displayMetrics
    val dpi = displayMetrics.xdpi
    return (px / (dpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}


/**
 * Inverse of pxToDp with the same xdpi/160 factor: 10 dp at 480 xdpi gives 10 × 3 = 30 px.
 */
fun Fragment.dpToPx(dp: Int): Int {
    val displayMetrics = requireContext().applicationContext.resources.displayMetrics
    val value = dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
    return value.roundToInt()
}

fun Context.dpToPx(dp: Int): Int {
    val displayMetrics = applicationContext.resources.displayMetrics
    val value = dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
    return value.roundToInt()
}

fun copyTextToClipboard(text: String, context: Context) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
}

/**
 * Removes every space and hyphen, so "555-123 456" becomes "555123456"; tabs and other whitespace
 * are kept.
 */
fun String.removeSpaces(): String {
    return this.replace(" ", "")
        .replace("-", "")
}

@Throws(IOException::class)
fun Context.uriToBitMap(uri: Uri): Bitmap {
    // ImageDecoder exists only from API 28, so older devices use MediaStore.Images.Media.getBitmap
    // instead; both paths read through this context's ContentResolver and may throw IOException.
    return if (Build.VERSION.SDK_INT < 28) {
        MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
    } else {
        val source: ImageDecoder.Source = ImageDecoder.createSource(this.contentResolver, uri)
        ImageDecoder.decodeBitmap(source)
    }
}

/**
 * Sends both the optional back view's click and the system back press to the same action. The
 * callback is bound to viewLifecycleOwner, so this must be called once the view exists, and the
 * callback is dropped when the view is destroyed. Because the callback is always enabled, default
 * back navigation no longer happens unless action does it.
 */
fun Fragment.onBackClick(action:() -> Unit, backButton:View? = null){
    backButton?.setOnClickListener {
        action()
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,  object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
           action()
        }
    })
}

/**
 * Checks only the GPS provider, so network-based location being on does not count.
 */
fun Context.isGpsEnable(): Boolean{
    val locationManager =
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(
        LocationManager.GPS_PROVIDER)
}


/**
 * Suspends while Compressor produces a compressed copy of this file and returns that copy.
 */
suspend fun File.compress(context: Context): File{
    return Compressor.compress(context, this)
}


/**
 * True only when the active network reports a Wi-Fi, cellular or Ethernet transport. It does not
 * check the internet capability or validation, so a joined Wi-Fi with no internet still returns
 * true.
 */
fun Fragment.isInternetAvailable(): Boolean {
    val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        // for check internet network
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        // for check internet over Cellular Network
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        // for other device how are able to connect with Ethernet
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        // if no network is available networks
        else -> false

    }
}

/**
 * Same transport check as the Fragment version, using the Activity's own system service.
 */
fun Activity.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        // for check internet network
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        // for check internet over Cellular Network
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        // for other device how are able to connect with Ethernet
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        // if no network is available networks
        else -> false

    }
}
