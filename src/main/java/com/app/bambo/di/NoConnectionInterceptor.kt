/*
 * Makes OkHttp requests fail early when the device reports no usable network. intercept asks
 * isConnected first and passes the request down the chain only when it gets true, so an offline
 * call fails before any connection is tried.
 */
package com.app.bambo.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.ConnectException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once when the device has no network, with the ConnectException that the
 * call handlers already show as "no internet".
 */
class NoConnectionInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // ConnectException is an IOException, so the call fails the same way a refused connection
        // would.
        if (!isConnected()) throw ConnectException("No internet connection")
        return chain.proceed(chain.request())
    }

    /**
     * Same rule as the isInternetAvailable extensions: Wi-Fi, cellular or Ethernet.
     */
    private fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, both count as offline. A network whose
        // only transport is Bluetooth also gives false below.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
