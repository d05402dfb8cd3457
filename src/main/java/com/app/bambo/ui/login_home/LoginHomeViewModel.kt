/*
 * Signs a user in through a two-step exchange and reports the outcome through LiveData. When the
 * view model is created it fetches the Firebase Messaging token and stores it in preferences.
 * getAccessToken trades the sign-in code and ID token for a backend access token. loginWithGoogle
 * then sends that token with the stored FCM token, and handleLoginWithGoogle saves the result and
 * posts isNew or errorMessage. The progress bar turns on at the start and turns off once the chain
 * ends on either outcome.
 */
package com.app.bambo.ui.login_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.api.Resource
import com.app.bambo.api.model.AccessToken
import com.app.bambo.api.model.LoginData
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.requests.GetAccessTokenRequest
import com.app.bambo.api.requests.LoginWithGoogleRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class LoginHomeViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseAuth: FirebaseAuth,
) :
    BaseViewModel() {
    /**
     * Becomes true only when user.isNew equals exactly 1; a value of 0, any other number or a null
     * user posts false.
     */
    private val _isNew = MutableLiveData<Boolean>()
    val isNew: LiveData<Boolean> get() = _isNew
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    init {
        getFcmToken()
    }

    /**
     * Sends whatever FCM token preferences hold at call time, so it relies on getFcmToken having
     * finished storing it before this request is built.
     */
    private fun loginWithGoogle(accessToken: String) {
        try {
            viewModelScope.launch {
                val response = authRepository.loginWithGoogle(
                    LoginWithGoogleRequest(
                        accessToken = accessToken,
                        fcmToken = preferencesManager.fcmToken
                    )
                )
                handleLoginWithGoogle(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Reached only through the function reference that handleLoginWithGoogle passes to
     * handleLoginData.
     */
    private fun loginInFirebase() {
        try {
            firebaseAuth.signInAnonymously()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleLoginWithGoogle(response: Resource<LoginData>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let { loginData ->
                    // loginInFirebase is passed as a callback, so handleLoginData decides when the
                    // anonymous Firebase sign-in runs. It goes first, so a blocked user is on the
                    // blocked screen before isNew reaches this screen's observer.
                    preferencesManager.handleLoginData(loginData, ::loginInFirebase)
                    _isNew.postValue(loginData.user?.isNew == 1)
                }
            }

            is Resource.DataError -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        // Ends the progress bar started in getAccessToken, after either a success or an error
        // response.
        showProgressbar(false)
    }

    private fun getFcmToken() {
        viewModelScope.launch {
            try {
                // await suspends until the Firebase task completes; on failure the catch runs and
                // the stored token is left unchanged.
                val token = firebaseMessaging.token.await()
                preferencesManager.fcmToken = (token)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * The progress bar turns on here and stays on through both network calls, until
     * handleGetAccessToken or handleLoginWithGoogle hides it.
     */
    public fun getAccessToken(code: String, idToken: String) {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response =
                    authRepository.getAccessToken(GetAccessTokenRequest(code = code, idToken = idToken))
                handleGetAccessToken(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleGetAccessToken(response: Resource<AccessToken>) {
        when (response) {
            is Resource.Success -> {
                // Success keeps the progress bar showing, because the second request is still
                // pending.
                response.data?.let { data ->
                    loginWithGoogle(data.accessToken.toString())
                }
            }

            is Resource.DataError -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
                // An error ends the chain here, so the progress bar is hidden now instead of in
                // handleLoginWithGoogle.
                showProgressbar(false)
            }
        }
    }
}
