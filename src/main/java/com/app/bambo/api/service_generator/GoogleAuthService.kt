/*
 * Exchanges a GetAccessTokenRequest for an AccessToken by POST to oauth2/v4/token, parsing the
 * body directly rather than through BaseResponseWrapper.
 */
package com.app.bambo.api.service_generator

import com.app.bambo.api.model.AccessToken
import com.app.bambo.api.requests.GetAccessTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleAuthService {
    @POST("oauth2/v4/token")
    suspend fun getAccessToken(
            @Body getAccessTokenRequest: GetAccessTokenRequest
    ): Response<AccessToken>


}
