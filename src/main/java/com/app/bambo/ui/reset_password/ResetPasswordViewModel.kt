/*
 * Validates the new password pair, sends it with the email and code from the screen arguments to
 * AuthRepository, and stores the returned session in PreferencesManager. resetPassword checks the
 * input, shows the progress bar and launches the request. handleResetPassword then either reports
 * an error or saves the user and posts isNew, hiding the progress bar whatever the outcome. The
 * FCM token fetch starts in init and writes to preferences, where the request later reads it.
 */
package com.app.bambo.ui.reset_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.LoginData
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.requests.ResetPasswordRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.enum_.UserStatus
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val firebaseMessaging: FirebaseMessaging,
    state: SavedStateHandle
) : BaseViewModel() {

    private val _isNew = MutableLiveData<Boolean>()
    val isNew: LiveData<Boolean> get() = _isNew

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * These read the same keys that ResetPasswordFragmentArgs writes. If either key is absent, the
     * !! throws while the ViewModel is being built.
     */
    val email: String = state["email"]!!
    val code: String = state["code"]!!

    /**
     * Checks run in order and only the first failing one shows a message. For example, password
     * abc with an empty rePassword reports the 6-character rule, not the missing repeat.
     */
    fun resetPassword(password: String, rePassword: String) {
        try {
            if (password.isBlank()) {
                showToastMessage(R.string.enter_password)
                return
            }
            if (password.length < 6) {
                showToastMessage(R.string.enter_at_least_6_chars)
                return
            }

            if (rePassword.isBlank()) {
                showToastMessage(R.string.enter_password_again)
                return
            }

            if (password != rePassword) {
                showToastMessage(R.string.password_not_match)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                // The FCM token is taken from preferences when this coroutine builds the request,
                // so it is whatever getFcmToken has stored by then.
                val response = authRepository.resetPassword(
                    ResetPasswordRequest(
                        email,
                        code,
                        password,
                        rePassword,
                        preferencesManager.fcmToken
                    )
                )
                handleResetPassword(response)
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleResetPassword(response: Resource<LoginData>) {
        when (response) {
            is Resource.DataError -> {
                // A DataError without a message posts nothing to errorMessage.
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }

            is Resource.Success -> {
                response.data?.let {
                    Timber.d("isNew: ${it.user?.isNew}")
                    // save user data in preferences
                    preferencesManager.apply {
                        // A blocked status opens the dialog but does not stop the rest of the
                        // session from being saved below.
                        if (it.user?.status == UserStatus.BLOCKED.value) {
                            MainActivity.showUserBlockedDialog()
                        }

                        // The stored token carries the scheme prefix; for example, token abc is
                        // saved as Bearer abc.
                        token = "Bearer ${it.token}"
                        userId = it.user?.id.toString()
                        // A missing user or isNew value counts as not new.
                        _isNew.postValue(it.user?.isNew == 1)
                        isNew = it.user?.isNew == 1
                        profileImage = it.user?.profilePhotoUrl.toString()
                        madeTrialPerk = it.user?.madeTrialPerk ?: 0
                        userName = it.user?.name.toString()
                        bio = it.user?.bio.toString()
                        promotionPushNotifications = it.user?.promotionPushNotification ?: PushNotifications.ON.value
                        dealPushNotifications = it.user?.dealPushNotification ?: PushNotifications.ON.value
                        language = currentLanguage
                        randomNumber = it.user?.randomNumber ?: "132456"
                        // City fields are written only when the user has a city; otherwise the
                        // previously stored city values stay.
                        if (it.user?.city != null) {
                            cityNameEn = it.user?.city?.name?.en.toString()
                            cityNameAr = it.user?.city?.name?.ar.toString()
                            cityId = it.user?.city?.id!!
                        }

                    }
                }
            }

            else -> {}
        }
        // Reached for every Resource type, so the bar shown in resetPassword is hidden even on
        // errors or when Success carries no data.
        showProgressbar(false)
    }

    private fun getFcmToken() {
        viewModelScope.launch {
            try {
                preferencesManager.fcmToken = firebaseMessaging.token.await()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }


    init {
        getFcmToken()

    }

}
