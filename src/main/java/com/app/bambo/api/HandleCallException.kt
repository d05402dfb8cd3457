/*
 * Turns an exception from a call into a DataError holding its message and the exception, after
 * notifying the user.
 */
package com.app.bambo.api

import com.app.bambo.ui.main.MainActivity
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException

class HandleCallException<T> {

    /**
     * Connection failures show the no-internet notice, and JSON or SSL peer errors show the
     * exception message. Any other exception shows nothing.
     */
    fun handle(e: Exception): Resource.DataError<T> {
        when (e) {
            is UnknownHostException, is SocketTimeoutException, is ConnectException -> {
                MainActivity.showNoInternet()
            }
            is JsonSyntaxException, is JsonParseException, is SSLPeerUnverifiedException -> {
                MainActivity.showMessage(e.message.toString())
            }
        }

        return Resource.DataError(e.message, e)
    }
}
