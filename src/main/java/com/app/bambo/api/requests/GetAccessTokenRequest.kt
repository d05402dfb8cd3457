/*
 * Token exchange body for the OAuth authorization-code grant, where grant type and client fields
 * have defaults, so callers need pass only the code and idToken.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class GetAccessTokenRequest(
    @SerializedName("grant_type")
    val grantType: String = "authorization_code",
    @SerializedName("client_id")
    val clientId: String = "YOUR_GOOGLE_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_GOOGLE_CLIENT_SECRET",
    @SerializedName("redirect_uri")
    val redirectUri: String = "",
    @SerializedName("code")
    val code: String,
    @SerializedName("id_token")
    val idToken: String
)
