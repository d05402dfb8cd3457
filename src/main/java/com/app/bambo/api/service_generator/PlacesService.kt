/*
 * Fetches address data for a coordinate by GET to geocode/json, with key, latlng and language sent
 * as URL query parameters.
 */
package com.app.bambo.api.service_generator

import com.app.bambo.api.model.GeocoderResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PlacesService {

    /**
     * latlng is sent exactly as given, so the caller must format the coordinate pair first.
     */
    @GET("geocode/json")
    suspend fun getAddressByLocation(
            @Query("key") key: String,
            @Query("latlng") latlng: String,
            @Query("language") language: String
    ): Response<GeocoderResponse>
}
