/*
 * Declares the Retrofit endpoints for sign-up, login, code verification, password reset, logout
 * and push-token storage, each as a suspend POST. Every call returns a Response around
 * BaseResponseWrapper, so Retrofit does not throw on non-2xx statuses and callers must check the
 * status themselves. Paths have no leading slash, so they resolve relative to the base URL the
 * Retrofit instance was built with. Reset, logout and token storage take a caller-supplied token
 * for the Authorization header.
 */
package com.app.bambo.api.service_generator

import com.app.bambo.api.BaseResponseWrapper
import com.app.bambo.api.model.LoginData
import com.app.bambo.api.model.ResetPasswordToken
import com.app.bambo.api.requests.CheckCodeRequest
import com.app.bambo.api.requests.FcmRefreshRequest
import com.app.bambo.api.requests.ForgetPasswordRequest
import com.app.bambo.api.requests.LoginRequest
import com.app.bambo.api.requests.LoginWithEmailRequest
import com.app.bambo.api.requests.LoginWithGoogleRequest
import com.app.bambo.api.requests.ResetPasswordRequest
import com.app.bambo.api.requests.SignUpRequest
import com.app.bambo.api.requests.VerifyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthService {


    /**
     * Posts to auth/check-code, a different path from checkCode's check-code, and yields LoginData
     * rather than a reset token.
     */
    @POST("auth/check-code")
    suspend fun verify(
            @Body verifyRequest: VerifyRequest?
    ): Response<BaseResponseWrapper<LoginData?>>

    /**
     * Reuses LoginRequest as its body, the same type that login sends.
     */
    @POST("auth/code-again")
    suspend fun resendCode(
            @Body loginRequest: LoginRequest?
    ): Response<BaseResponseWrapper<Any?>>


    @POST("register")
    suspend fun signUp(
        @Body signUpRequest: SignUpRequest?
    ): Response<BaseResponseWrapper<LoginData?>>


    @POST("login-user")
    suspend fun loginWithEmail(
        @Body loginWithEmailRequest: LoginWithEmailRequest?
    ): Response<BaseResponseWrapper<LoginData?>>

    @POST("socialite")
    suspend fun loginWithGoogle(
        @Body loginWithGoogleRequest: LoginWithGoogleRequest?
    ): Response<BaseResponseWrapper<LoginData?>>

    @POST("forget-password")
    suspend fun forgetPassword(
        @Body forgetPasswordRequest: ForgetPasswordRequest?
    ): Response<BaseResponseWrapper<Any?>>

    /**
     * Returns a ResetPasswordToken instead of LoginData.
     */
    @POST("check-code")
    suspend fun checkCode(
        @Body checkCodeRequest: CheckCodeRequest?
    ): Response<BaseResponseWrapper<ResetPasswordToken?>>

    /**
     * The token is sent verbatim as the Authorization header, so any scheme prefix must already be
     * part of the string.
     */
    @POST("reset-password")
    suspend fun resetPassword(
            @Header("Authorization") token: String,
            @Body resetPasswordRequest: ResetPasswordRequest?
    ): Response<BaseResponseWrapper<LoginData?>>

    @POST("auth/logout")
    suspend fun logout(
            @Header("Authorization") token: String
    ): Response<BaseResponseWrapper<Any?>>

    @POST("auth/store-token")
    suspend fun fcmRefresh(
            @Header("Authorization") token: String,
            @Body fcmRefreshRequest: FcmRefreshRequest?
    ): Response<BaseResponseWrapper<Any?>>


    @POST("auth/login")
    suspend fun login (
            @Body loginRequest: LoginRequest?
    ): Response<BaseResponseWrapper<LoginData?>>

}
