/*
 * Handles sign-in with email and password and the follow-up profile completion, and records the
 * results in preferencesManager. On creation it fetches the Firebase Messaging token and stores it
 * in preferences, and each login request reads the token from there. Input checks run first, then
 * a repository call in viewModelScope whose Resource result goes to a private handler. The
 * handlers publish isNew and isCompleted as LiveData for the screen to observe.
 */
package com.app.bambo.ui.login_with_email

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.LoginData
import com.app.bambo.api.model.User
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.api.requests.LoginWithEmailRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Hilt supplies every dependency, and preferencesManager is the state shared between the token
 * fetch, login and profile completion.
 */
@HiltViewModel
class LoginWithEmailViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val restRepository: RestRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseAuth: FirebaseAuth
) : BaseViewModel() {

    /**
     * Posted only from handleLoginWithEmail after a successful response that carries data.
     */
    private val _isNew = MutableLiveData<Boolean>()
    val isNew: LiveData<Boolean> get() = _isNew

    /**
     * Posted only as true, and only when completeProfile returns data.
     */
    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> get() = _isCompleted

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Runs once for each view model instance, so the token is requested before any login can be
     * sent.
     */
    init {
        getFcmToken()
    }

    /**
     * Sends the stored country id to the repository and passes the result to
     * handleCompleteProfile.
     */
    fun completeProfile() {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val countryId = preferencesManager.country?.id

                val response = restRepository.completeProfile(
                    countryId.toString()
                )

                handleCompleteProfile(response)
            }
        } catch (t: Exception) {
            showProgressbar(false)
            Timber.d(t)
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns before the
     * progress bar or any network call. For example, a password of three spaces fails isBlank, so
     * the user sees enter_password, not the length message.
     */
    fun loginWithEmail(email: String, password: String) {
        try {

            if (email.isBlank()) {
                showToastMessage(R.string.enter_email)
                return
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showToastMessage(R.string.enter_valid_email)
                return
            }
            if (password.isBlank()) {
                showToastMessage(R.string.enter_password)
                return
            }
            // "abcde" has length 5 and is rejected, while "abcdef" has length 6 and passes.
            if (password.length < 6) {
                showToastMessage(R.string.enter_at_least_6_chars)
                return
            }

            showProgressbar(true)

            viewModelScope.launch {
                // The token is read when the coroutine runs, so a login sent before getFcmToken
                // finishes carries whatever token was stored earlier.
                val request = LoginWithEmailRequest(
                    email = email,
                    password = password,
                    fcmToken = preferencesManager.fcmToken
                )

                val response = authRepository.loginWithEmail(request)

                handleLoginWithEmail(response)
            }
        } catch (t: Exception) {
            showProgressbar(false)
            Timber.d(t)
        }
    }

    private fun getFcmToken() {
        viewModelScope.launch {
            try {
                // await suspends until the Firebase task completes and throws if the task fails.
                val tokenResult = firebaseMessaging.token.await()

                preferencesManager.fcmToken = (tokenResult)
            } catch (t: Exception) {
                // A failure is only logged, so the previously stored token stays in place.
                Timber.d("getFcm: $t")
                Timber.d(t)
            }
        }
    }

    /**
     * Kept as a plain function so it can be passed as ::loginInFirebase. It starts the anonymous
     * sign-in without waiting for the returned task.
     */
    internal fun loginInFirebase() {
        try {
            firebaseAuth.signInAnonymously()
        } catch (t: Exception) {
            Timber.d(t)
        }
    }

    private fun handleLoginWithEmail(response: Resource<LoginData>) {
        when (response) {
            is Resource.Success -> {
                val data = response.data
                if (data != null) {
                    Timber.d("isNew: ${data.user?.isNew}")

                    // The Firebase sign-in is handed over as a callback, so preferencesManager
                    // decides whether and when it runs. It goes first: a blocked user is sent to
                    // the blocked screen before isNew reaches this screen's observer.
                    preferencesManager.handleLoginData(data, ::loginInFirebase)

                    // The flag is true only when isNew equals 1. A null user or null isNew posts
                    // false.
                    _isNew.postValue(data.user?.isNew == 1)
                }
            }

            is Resource.DataError -> {
                // On error the progress bar is hidden and isNew is not posted.
                showProgressbar(false)
                Timber.d(response.errorMessage.toString())
                // A refused login is told here: the call shows no message while signed out.
                showToastMessage(R.string.invalid_data)
            }
        }
    }

    private fun handleCompleteProfile(response: Resource<User>) {
        when (response) {
            is Resource.Success -> {
                val data = response.data
                if (data != null) {
                    // Every field below is written only when the response carries data.
                    _isCompleted.postValue(true)
                    preferencesManager.userName = (data.name.toString())
                    preferencesManager.profileImage = (data.profilePhotoUrl.toString())
                    val city = data.city
                    // Without a city the previous city name and id are left unchanged.
                    if (city != null) {
                        preferencesManager.cityNameEn = (city.name?.en.toString())
                        preferencesManager.cityNameAr = (city.name?.ar.toString())
                        preferencesManager.cityId = (city.id!!)
                    }
                    // Clears the new-user flag and saves the current language as the chosen one.
                    preferencesManager.isNew = (false)
                    preferencesManager.language = (preferencesManager.currentLanguage)
                }
            }

            is Resource.DataError -> {
                // On failure the progress bar is hidden and the error is logged, with nothing
                // posted to isCompleted.
                showProgressbar(false)
                Timber.d(response.errorMessage.toString())
            }
        }
    }
}
