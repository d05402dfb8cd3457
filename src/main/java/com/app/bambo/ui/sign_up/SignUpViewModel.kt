/*
 * Drives the sign-up screen: signUp checks the form fields in order, then sends one request
 * through AuthRepository and passes the result to handleSignUp. handleSignUp publishes isNew and
 * hands the login data to PreferencesManager, together with the anonymous Firebase sign-in as a
 * callback. completeProfile sends the stored country id through RestRepository; on success it
 * writes the returned user's name, photo and city into preferences and publishes isCompleted. An
 * FCM token is fetched as soon as the view model is created. signUp reads that token back from
 * preferences, so a sign-up started before the fetch finishes uses whatever token was stored
 * earlier.
 */
package com.app.bambo.ui.sign_up

import android.annotation.SuppressLint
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
import com.app.bambo.api.requests.SignUpRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Sign up screen view model
 */
class SignUpViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val restRepository: RestRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseAuth: FirebaseAuth
) : BaseViewModel() {

    /**
     * whether the signed up user is new
     */
    private val _isNew = MutableLiveData<Boolean>()
    /**
     * Set from the server's flag: true only when the user's isNew equals 1, and false when the
     * user or flag is null.
     */
    val isNew: LiveData<Boolean>
        get() = _isNew

    /**
     * whether the profile was completed
     */
    private val _isCompleted = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, after a successful profile completion.
     */
    val isCompleted: LiveData<Boolean>
        get() = _isCompleted

    /**
     * error message
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Starts the token fetch at creation so the token can be stored before signUp reads it.
     */
    init {
        getFcmToken()
    }


    fun completeProfile() {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                // If no country is stored, the null id becomes the text "null", and that text is
                // what gets sent.
                val countryId = preferencesManager.country?.id.toString()
                val loginResult = restRepository.completeProfile(countryId)
                handleCompleteProfile(loginResult)
            }
        } catch (ex: Exception) {
            showProgressbar(false)
            Timber.d(ex)
        }

    }


    /**
     * Checks run in a fixed order and stop at the first failure with a single toast, so an empty
     * email with a short password shows only the email message. A five-character password such as
     * "abc12" is refused, while "abc123" passes.
     */
    fun signUp(email: String, password: String, name: String, countryCode: String, phone: String) {
        try {
            if (email.isBlank()) {
                showToastMessage(R.string.enter_email)
                return
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showToastMessage(R.string.enter_valid_email)
                return
            } else if (password.isBlank()) {
                showToastMessage(R.string.enter_password)
                return
            } else if (password.length < 6) {
                showToastMessage(R.string.enter_at_least_6_chars)
                return
            } else if (name.isBlank()) {
                showToastMessage(R.string.enter_full_name)
                return
            } else if (phone.isBlank()) {
                showToastMessage(R.string.please_enter_phone_number)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                val fcmToken = preferencesManager.fcmToken
                // The phone is sent as country code and number joined with no separator, so "+966"
                // and "501234567" become "+966501234567".
                val loginResult =
                    authRepository.signUp(
                        SignUpRequest(
                            name,
                            email,
                            "$countryCode$phone",
                            password,
                            fcmToken
                        )
                    )
                handleSignUp(loginResult)
            }

        } catch (ex: Exception) {
            showProgressbar(false)
            Timber.d(ex)
        }
    }


    /** call Sign In Anonymously to login in Firebase
     *
     */
    @SuppressLint("CheckResult")
    private fun loginInFirebase() {
        try {
            // The returned task is not awaited, so this returns before the Firebase sign-in
            // completes, and the catch sees only errors thrown by the call itself.
            firebaseAuth.signInAnonymously()
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }


    /**
     * Handle the result after Sign Up
     */
    private fun handleSignUp(result: Resource<LoginData>) {
        when (result) {
            is Resource.Success -> {
                // A success that carries no data posts nothing and stores nothing.
                result.data?.let { data ->
                    _isNew.postValue(
                        data.user?.isNew == 1
                    )
                    // Passes the Firebase sign-in as a function reference; PreferencesManager
                    // decides whether and when it runs.
                    preferencesManager.handleLoginData(data, ::loginInFirebase)
                }
            }
            is Resource.DataError -> {
                showProgressbar(false)
                // A refused sign-up is told here: the call shows no message while signed out.
                showToastMessage(R.string.invalid_data)
                Timber.d(result.errorMessage.toString())
            }
        }

    }


    /**
     * Handle the result after completing the profile
     */
    private fun handleCompleteProfile(result: Resource<User>) {
        when (result) {
            is Resource.Success -> {
                result.data?.let { data ->
                    _isCompleted.postValue(true)
                    preferencesManager.userName = (data.name.toString())
                    preferencesManager.profileImage = (data.profilePhotoUrl.toString())
                    data.city?.let { city ->
                        preferencesManager.cityNameEn = (city.name?.en.toString())
                        preferencesManager.cityNameAr = (city.name?.ar.toString())
                        // A city with a null id throws here, after both city names have already
                        // been stored.
                        preferencesManager.cityId = (city.id!!)
                    }
                    // Marks the user as no longer new and saves the current language as the chosen
                    // one.
                    preferencesManager.isNew = (false)
                    preferencesManager.language = (preferencesManager.currentLanguage)
                }
            }
            is Resource.DataError -> {
                showProgressbar(false)
                Timber.d(result.errorMessage.toString())
            }
        }
    }


    /**
     * Get the FCM token and store it in preferences
     * */
    private fun getFcmToken() {
        viewModelScope.launch {
            try {
                // await suspends until the Firebase task finishes; a failed task throws, is only
                // logged, and leaves the stored token unchanged.
                val token = firebaseMessaging.token.await()
                preferencesManager.fcmToken = (token)
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }


}
