/*
 * Looks up addresses for a location through the places service and wraps the outcome in a
 * Resource. The request runs on the IO dispatcher. A successful HTTP response still counts as an
 * error unless its body is present with status "OK". Failed responses map known status codes to
 * fixed error messages.
 */
package com.app.bambo.api.repository

import com.app.bambo.api.ApiConstants.PERMISSIONS_CHANGED
import com.app.bambo.api.ApiConstants.SERVER_ERROR
import com.app.bambo.api.ApiConstants.UNAUTHORIZED
import com.app.bambo.api.ApiConstants.UPDATE_REQUIRED
import com.app.bambo.api.Resource
import com.app.bambo.api.model.AddressByLocationResult
import com.app.bambo.api.service_generator.PlacesService
import com.app.bambo.managers.PreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/***
 * Remote Network Repository
 *
 */

class PlacesRepository @Inject constructor(
    private val placesService: PlacesService,
    private val preferencesManager: PreferencesManager
) {
    /**
     * Get address results for a location
     */

    suspend fun getAddressByLocation(
        location: String,
        language: String
    ): Resource<List<AddressByLocationResult>> {
        return withContext(Dispatchers.IO) {
            try {
                // Made inside the try, so a failed request (offline, timed out) is a data error.
                val call = placesService.getAddressByLocation("YOUR_PLACES_API_KEY", location, language)
                val responseCode = call.code()
                if (call.isSuccessful) {
                    val result = call.body()
                    // A successful response with a null body, or with any status string other than
                    // "OK", becomes the generic processing error rather than an empty success.
                    if (result != null && result.status == "OK") {
                        Timber.d("getAddressByLocation: ${result.results}")
                        Resource.Success(result.results)
                    } else {
                        Resource.DataError("errorProcessCall")
                    }
                } else when (responseCode) {
                    // Status codes not matched by these four constants, including other client and
                    // server errors, fall through to UNKNOWN.
                    UNAUTHORIZED -> Resource.DataError("Unauthorized")
                    PERMISSIONS_CHANGED -> Resource.DataError("PERMISSIONS_CHANGED")
                    UPDATE_REQUIRED -> Resource.DataError("UPDATE_REQUIRED")
                    SERVER_ERROR -> Resource.DataError("Internal Server Error")
                    else -> Resource.DataError("UNKNOWN")
                }
            } catch (e: Exception) {
                // Any exception while making the call or reading the response yields a data error
                // with an empty message.
                e.printStackTrace()
                Resource.DataError("")
            }
        }
    }
}
