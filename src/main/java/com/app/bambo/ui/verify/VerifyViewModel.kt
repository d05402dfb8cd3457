/*
 * Handles the sign-in step after verification. On creation it fetches the device messaging token
 * into preferences. signIn sends the stored Firebase token and that messaging token to the auth
 * repository, then copies the returned user profile into preferences. The outcome reaches the
 * screen through LiveData: isNew and errorMessage are posted from the login result, while
 * currentUser and firebaseToken are set only through their setters. Because the token fetch runs
 * asynchronously, a signIn made before it finishes sends whatever fcmToken preferences already
 * held.
 */
package com.app.bambo.ui.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.LoginData
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.requests.LoginRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.enum_.UserStatus
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class VerifyViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseMessaging: FirebaseMessaging

) : BaseViewModel() {

    private val _isNew = MutableLiveData<Boolean>()
    val isNew: LiveData<Boolean>
        get() = _isNew

    private val _isBlocked = MutableLiveData<Boolean>()
    val isBlocked: LiveData<Boolean>
        get() = _isBlocked

    private val _isCodeResendSent = MutableLiveData<Boolean>()
    val isCodeResendSent: LiveData<Boolean>
        get() = _isCodeResendSent

    private val _currentUser = MutableLiveData<FirebaseUser?>()
    val currentUser: LiveData<FirebaseUser?>
        get() = _currentUser

    private val _firebaseToken = MutableLiveData<String>()
    val firebaseToken: LiveData<String>
        get() = _firebaseToken

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Starting the token fetch at construction gives it the best chance to finish before the user
     * triggers signIn.
     */
    init {
        getFcmToken()
    }

    fun setFirebaseToke(token: String) {
        _firebaseToken.postValue(token)
    }

    fun setCurrentUser(user: FirebaseUser?) {
        _currentUser.postValue(user)
    }

    fun signIn() {
        try {
            // When offline, a toast is shown and no request is launched, so no result handler
            // runs.
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }
            viewModelScope.launch {
                // Both tokens are read from preferences when the coroutine starts, not when signIn
                // was called.
                val loginRequest = LoginRequest(preferencesManager.firebaseToken,preferencesManager.fcmToken)
                val loginResponse = authRepository.login(loginRequest)
                handleVerify(loginResponse)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun getFcmToken() {
        viewModelScope.launch {
            try {
                // await suspends until the Firebase task completes. A failed task throws, is
                // logged below, and leaves the stored fcmToken unchanged.
                val token = firebaseMessaging.token.await()
                preferencesManager.fcmToken = token
            } catch (e: Exception){
                Timber.d(e)
            }
        }
    }

    private fun handleResendCode(loginResponse: Resource<*>) {
        if (loginResponse is Resource.Success) {
            _isCodeResendSent.postValue(true)
        } else if (loginResponse is Resource.DataError) {
            loginResponse.errorMessage?.let { error ->
                _errorMessage.postValue(error)
            }
        }
        showProgressbar(false)
    }

    private fun handleVerify(loginResponse: Resource<LoginData>) {
        if (loginResponse is Resource.Success) {
            if (loginResponse.data != null) {
                // The blocked dialog is shown, but the rest of the profile is still saved
                // afterwards.
                if (loginResponse.data?.user?.status == UserStatus.BLOCKED.value){
                    MainActivity.showUserBlockedDialog()
                }
                // The token is stored with the Bearer scheme prefix, in the form an HTTP
                // Authorization header value takes.
                preferencesManager.token = "Bearer ${loginResponse.data!!.token}"
                // Calling toString on a nullable value turns null into the text "null", so a
                // missing id is stored as that text; the same holds for the photo, name and bio
                // below.
                preferencesManager.userId = loginResponse.data!!.user?.id.toString()
                // A missing user or isNew value counts as not new.
                _isNew.postValue(loginResponse.data!!.user?.isNew == 1)
                preferencesManager.isNew = loginResponse.data!!.user?.isNew == 1
                preferencesManager.profileImage = loginResponse.data!!.user?.profilePhotoUrl.toString()
                // A missing madeTrialPerk is saved as 0. The two notification settings below
                // default to ON when absent.
                preferencesManager.madeTrialPerk = loginResponse.data!!.user?.madeTrialPerk ?: 0
                preferencesManager.userName = loginResponse.data!!.user?.name.toString()
                preferencesManager.bio = loginResponse.data!!.user?.bio.toString()
                preferencesManager.promotionPushNotifications = loginResponse.data!!.user?.promotionPushNotification ?: PushNotifications.ON.value
                preferencesManager.dealPushNotifications = loginResponse.data!!.user?.dealPushNotification ?: PushNotifications.ON.value
                // The language comes from the app's current setting, not from the response.
                preferencesManager.language = preferencesManager.currentLanguage
                preferencesManager.randomNumber = loginResponse.data!!.user?.randomNumber ?: "132456"
                // City fields are written only when the response carries a city, and that city
                // must have a non-null id.
                loginResponse.data!!.user!!.city?.let { city ->
                    preferencesManager.cityNameEn = city.name?.en.toString()
                    preferencesManager.cityNameAr = city.name?.ar.toString()
                    preferencesManager.cityId = city.id!!
                }
            }
        } else if (loginResponse is Resource.DataError) {
            // An error without a message posts nothing. Any other Resource type skips both
            // branches.
            loginResponse.errorMessage?.let { error ->
                _errorMessage.postValue(error)
            }
        }
        // The progress bar is hidden whatever the outcome, including a success with null data.
        showProgressbar(false)
    }

}
