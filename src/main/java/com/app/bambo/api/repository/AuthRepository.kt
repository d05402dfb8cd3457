/*
 * Wraps the authentication endpoints of AuthService and GoogleAuthService as suspend functions
 * that return a result object instead of throwing. Every method except getAccessToken hands the
 * service response to ProcessCallResponse, and HandleCallException turns any exception into an
 * error result with the same payload type. resetPassword, logout and fcmRefresh read the stored
 * token from PreferencesManager at call time, so a token must already be saved before they run.
 * getAccessToken is the only method that switches to Dispatchers.IO and builds its Resource
 * itself.
 */
package com.app.bambo.api.repository

import com.app.bambo.api.HandleCallException
import com.app.bambo.api.ProcessCallResponse
import com.app.bambo.api.Resource
import com.app.bambo.api.model.AccessToken
import com.app.bambo.api.model.LoginData
import com.app.bambo.api.model.ResetPasswordToken
import com.app.bambo.api.requests.CheckCodeRequest
import com.app.bambo.api.requests.FcmRefreshRequest
import com.app.bambo.api.requests.ForgetPasswordRequest
import com.app.bambo.api.requests.GetAccessTokenRequest
import com.app.bambo.api.requests.LoginRequest
import com.app.bambo.api.requests.LoginWithEmailRequest
import com.app.bambo.api.requests.LoginWithGoogleRequest
import com.app.bambo.api.requests.ResetPasswordRequest
import com.app.bambo.api.requests.SignUpRequest
import com.app.bambo.api.requests.VerifyRequest
import com.app.bambo.api.service_generator.AuthService
import com.app.bambo.api.service_generator.GoogleAuthService
import com.app.bambo.managers.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The injected services and preferences are the only state the repository holds, so one instance
 * can serve all callers.
 */
class AuthRepository @Inject constructor(
    private val authService: AuthService,
    private val googleAuthService: GoogleAuthService,
    private val preferencesManager: PreferencesManager,
) {

    suspend fun getAccessToken(getAccessTokenRequest: GetAccessTokenRequest) =
        withContext(Dispatchers.IO) {
            // The catch covers both the network call and the body unwrap below, so either failure
            // ends up as a DataError.
            try {
                val response = googleAuthService.getAccessToken(getAccessTokenRequest)
                // The status code is not checked here; if the body is null, the !! throws a
                // NullPointerException and the catch reports it like a network failure.
                return@withContext Resource.Success(response.body()!!)
            } catch (e: Exception) {
                Timber.d(e)
                // The explicit AccessToken type argument keeps the success and error branches on
                // the same Resource type.
                return@withContext Resource.DataError<AccessToken>(exception = e)
            }
        }

    suspend fun login(loginRequest: LoginRequest) =
        try {
            // The service call sits inside the try, so exceptions thrown while sending or parsing
            // the request reach HandleCallException, while server error responses are left to
            // processCall.
            ProcessCallResponse<LoginData>().processCall(authService.login(loginRequest))
        } catch (e: Exception) {
            HandleCallException<LoginData>().handle(e)
        }

    suspend fun checkCode(checkCodeRequest: CheckCodeRequest) =
        try {
            // The payload type is ResetPasswordToken rather than LoginData, unlike the login-style
            // calls around it.
            ProcessCallResponse<ResetPasswordToken>().processCall(
                authService.checkCode(
                    checkCodeRequest
                )
            )
        } catch (e: Exception) {
            HandleCallException<ResetPasswordToken>().handle(e)
        }

    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest) =
        try {
            // preferencesManager.token is read when the call is made, so whatever token is stored
            // at that moment is sent.
            ProcessCallResponse<LoginData>().processCall(
                authService.resetPassword(
                    preferencesManager.token,
                    resetPasswordRequest
                )
            )
        } catch (e: Exception) {
            HandleCallException<LoginData>().handle(e)
        }

    suspend fun loginWithGoogle(loginWithGoogleRequest: LoginWithGoogleRequest) =
        try {
            ProcessCallResponse<LoginData>().processCall(
                authService.loginWithGoogle(
                    loginWithGoogleRequest
                )
            )
        } catch (e: Exception) {
            HandleCallException<LoginData>().handle(e)
        }

    suspend fun signUp(signUpRequest: SignUpRequest) =
        try {
            ProcessCallResponse<LoginData>().processCall(authService.signUp(signUpRequest))
        } catch (e: Exception) {
            HandleCallException<LoginData>().handle(e)
        }

    suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest) =
        try {
            // Any is used because callers of forgetPassword get no typed payload back.
            ProcessCallResponse<Any>().processCall(
                authService.forgetPassword(
                    forgetPasswordRequest
                )
            )
        } catch (e: Exception) {
            HandleCallException<Any>().handle(e)
        }

    suspend fun loginWithEmail(loginWithEmailRequest: LoginWithEmailRequest) =
        try {
            ProcessCallResponse<LoginData>().processCall(
                authService.loginWithEmail(
                    loginWithEmailRequest
                )
            )
        } catch (e: Exception) {
            HandleCallException<LoginData>().handle(e)
        }

    suspend fun resendCode(loginRequest: LoginRequest) =
        try {
            // resendCode takes the same LoginRequest type as login, so callers can pass the
            // request they already built.
            ProcessCallResponse<Any>().processCall(authService.resendCode(loginRequest))
        } catch (e: Exception) {
            HandleCallException<Any>().handle(e)
        }

    suspend fun verify(verifyRequest: VerifyRequest) =
        try {
            // A successful verify yields LoginData, the same payload as the login and sign-up
            // calls.
            ProcessCallResponse<LoginData>().processCall(authService.verify(verifyRequest))
        } catch (e: Exception) {
            HandleCallException<LoginData>().handle(e)
        }

    suspend fun logout() =
        try {
            // logout only calls the server and does not clear the stored token itself.
            ProcessCallResponse<Any>().processCall(authService.logout(preferencesManager.token))
        } catch (e: Exception) {
            HandleCallException<Any>().handle(e)
        }

    suspend fun fcmRefresh(fcmRefreshRequest: FcmRefreshRequest) =
        try {
            // The stored token is sent together with the new FCM data in one request.
            ProcessCallResponse<Any>().processCall(
                authService.fcmRefresh(
                    preferencesManager.token,
                    fcmRefreshRequest
                )
            )
        } catch (e: Exception) {
            HandleCallException<Any>().handle(e)
        }
}
