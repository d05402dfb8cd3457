/*
 * Converts a Retrofit response into a Resource on the IO dispatcher. For a successful HTTP
 * response, the body's status flag chooses between Success with its data and a DataError shown
 * with the server message. For a failed response, the status code selects one MainActivity notice
 * and a DataError. Only 404 gives that DataError a non-empty message.
 */
package com.app.bambo.api

import com.app.bambo.R
import com.app.bambo.api.ApiConstants.INVALID_DATA
import com.app.bambo.api.ApiConstants.METHOD_NOT_FOUNDED
import com.app.bambo.api.ApiConstants.NOT_FOUNDED
import com.app.bambo.api.ApiConstants.SERVER_ERROR
import com.app.bambo.api.ApiConstants.TO_MANY_REQUESTS
import com.app.bambo.api.ApiConstants.UNAUTHORIZED
import com.app.bambo.api.ApiConstants.USER_BLOCKED
import com.app.bambo.ui.main.MainActivity
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

@Singleton
class ProcessCallResponse<T> {

    suspend fun processCall(response: Response<*>): Resource<T> = withContext(Dispatchers.IO) {
        try {
            val code = response.code()
            if (response.isSuccessful) {
                // This cast does not check T. A null body makes the cast throw, and the catch
                // below turns that into an empty DataError.
                val responseWrapper = response.body() as BaseResponseWrapper<T>
                when {
                    // Success can carry null data, because data defaults to null in the wrapper.
                    responseWrapper.status -> return@withContext Resource.Success(responseWrapper.data)
                    else -> {
                        responseWrapper.message?.let { MainActivity.showMessage(it) }
                        return@withContext Resource.DataError("")
                    }
                }
            } else {
                // Codes not listed here, for example 400, show nothing and fall through to the
                // empty DataError below.
                when (code) {
                    METHOD_NOT_FOUNDED -> {
                        MainActivity.showMessage(R.string.method_not_founded)
                        return@withContext Resource.DataError("")
                    }
                    SERVER_ERROR -> {
                        MainActivity.showServerErrorDialog()
                        return@withContext Resource.DataError("")
                    }
                    INVALID_DATA -> {
                        MainActivity.showInvalidData()
                        return@withContext Resource.DataError("")
                    }
                    UNAUTHORIZED -> {
                        MainActivity.showUnauthorizedDialog()
                        return@withContext Resource.DataError("")
                    }
                    TO_MANY_REQUESTS -> {
                        MainActivity.showMessage(R.string.to_many_requests)
                        return@withContext Resource.DataError("")
                    }
                    NOT_FOUNDED -> {
                        MainActivity.showMessage(R.string.not_founded_404)
                        // This non-empty message lets callers tell a 404 apart from the other
                        // failures.
                        return@withContext Resource.DataError("not_founded_404")
                    }
                    // Because USER_BLOCKED is 403, every 403 response reaches this branch.
                    USER_BLOCKED -> {
                        MainActivity.showUserBlockedDialog()
                        return@withContext Resource.DataError("")
                    }
                }
                return@withContext Resource.DataError("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("processCall: $e")
            return@withContext Resource.DataError("")
        }
    }
}
