/*
 * Holds the state of the phone-number login screen. Mutable LiveData stays private and is exposed
 * read-only to the screen. login checks the number, turns on the progress indicator and saves the
 * number and country code in preferences. handleLogin turns a Resource into either the code-sent
 * flag or an error message and then hides the progress indicator.
 */
package com.app.bambo.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.google.firebase.auth.PhoneAuthProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel  @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository
) : BaseViewModel() {
    private val _isCodeSent = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String>()
    private val _verificationId = MutableLiveData<String>()
    private val _forceResendingToken = MutableLiveData<PhoneAuthProvider.ForceResendingToken>()

    val isCodeSent: LiveData<Boolean> get() = _isCodeSent
    val errorMessage: LiveData<String> get() = _errorMessage
    val verificationId: LiveData<String> get() = _verificationId
    val forceResendingToken: LiveData<PhoneAuthProvider.ForceResendingToken> get() = _forceResendingToken

    /**
     * postValue lets this be called from any thread; if it is called twice before the main thread
     * runs, observers get only the last value.
     */
    fun setVerificationId(verificationId: String) {
        _verificationId.postValue(verificationId)
    }

    fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) {
        _forceResendingToken.postValue(token)
    }

    fun login(phoneNumber: String, countryCode: String) {
        try {
            // A whitespace-only entry such as "   " also counts as blank, so nothing is saved and
            // no progress indicator is shown.
            if (phoneNumber.isBlank()) {
                showToastMessage(R.string.please_enter_phone_number)
                return
            }
            showProgressbar(true)
            preferencesManager.mobileNumber = (phoneNumber)
            preferencesManager.countryCode = (countryCode)
            viewModelScope.launch {
            }
        } catch (e: Exception) {
            // Any exception is logged at debug level and not rethrown.
            Timber.d(e)
        }
    }

    private fun handleLogin(loginResponse: Resource<Any>) {
        if (loginResponse is Resource.Success) {
            _isCodeSent.postValue(true)
        } else if (loginResponse is Resource.DataError) {
            // A DataError with a null message posts nothing, and other Resource types are ignored,
            // but the progress indicator is hidden in every case.
            loginResponse.errorMessage?.let {
                _errorMessage.postValue(it)
            }
        }
        showProgressbar(false)
    }
}
