/*
 * Sends a push-notification payload by POST to fcm/send and returns the response wrapped in
 * BaseResponseWrapper.
 */
package com.app.bambo.api.service_generator

import com.app.bambo.api.BaseResponseWrapper
import com.app.bambo.api.model.PushNotification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FcmService {
    /**
     * The header is fixed in the annotation, so every call sends the same key and callers cannot
     * supply one.
     */
    @Headers(
            "Authorization: key=ss"
    )
    @POST("fcm/send")
    suspend fun postNotification(@Body notification: PushNotification?): Response<BaseResponseWrapper<Any?>>
}
