/*
 * Turns default-network callbacks into LiveData values. The callback is registered in onActive,
 * when the first active observer arrives, and removed in onInactive, when the last one leaves.
 * Because the two always alternate, the same callback is never registered twice.
 */
package com.app.bambo.internet_connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Emits true when a network becomes available and false when it is lost, while observed. It
 * starts with no value, so observers hear only changes.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // These callbacks run off the main thread, hence postValue. Changes that arrive close
        // together can merge, so an observer may see only the last value.
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
