/*
 * Runs the forgot-password request. forgetPassword validates the address locally, stores it in
 * email, shows progress and calls AuthRepository in a coroutine. handleForgetPassword then reports
 * success through isCodeSent or a server message through errorMessage, and hides progress.
 * emptyFiled resets isCodeSent to false.
 */
package com.app.bambo.ui.forget_password

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.requests.ForgetPasswordRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class ForgetPasswordViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository
) : BaseViewModel() {

    private val _isCodeSent = MutableLiveData<Boolean>()
    val isCodeSent: LiveData<Boolean> get() = _isCodeSent
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    var email: String = ""

    fun emptyFiled() {
        _isCodeSent.postValue(false)

    }

    fun forgetPassword(email: String) {
        try {
            // A blank or malformed address stops here with a toast, so no network call is made and
            // progress is never shown.
            if (email.isBlank()) {
                showToastMessage(R.string.enter_email)
                return
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showToastMessage(R.string.enter_valid_email)
                return
            }



            this.email = email
            showProgressbar(true)
            // Exceptions thrown inside this coroutine do not reach the surrounding catch, which
            // only sees errors from validation and launching.
            viewModelScope.launch {
               val requestBody = ForgetPasswordRequest(email)
                val result = authRepository.forgetPassword(requestBody)
                handleForgetPassword(result)

            }
        } catch (e: Exception) {
            showProgressbar(false)
            Timber.d(e)
        }
    }


    private fun handleForgetPassword(result: Resource<Any>) {
        // Only Success and DataError change the LiveData. Any other Resource only hides progress.
        if (result is Resource.Success) {
            _isCodeSent.postValue(true)
        }  else if (result is Resource.DataError) {
            // A DataError with a null message posts nothing, so errorMessage keeps its previous
            // value.
            result.errorMessage?.let { (_errorMessage.postValue(it)) }
        }
        showProgressbar(false)
    }

}
