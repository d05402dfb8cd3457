/*
 * Checks a verification code for the email taken from saved state and, if the server accepts it,
 * keeps the returned token for later requests. checkCode validates locally, shows the progress bar
 * and sends the request in viewModelScope; handleCheckCode then saves the token, posts true to
 * isValidCode and hides the progress bar. Errors appear as toasts.
 */
package com.app.bambo.ui.check_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.ResetPasswordToken
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.requests.CheckCodeRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckCodeViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    state: SavedStateHandle
) : BaseViewModel() {
    private val _isValidCode: MutableLiveData<Boolean> = MutableLiveData()
    val isValidCode get() :LiveData<Boolean> = _isValidCode

    /**
     * The navigation arguments must include email, or !! throws when the ViewModel is created.
     */
    val email = state.get<String>("email")!!

    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage get() :LiveData<String> = _errorMessage

    var code = ""

    /**
     * Posts false so observers of isValidCode drop an earlier success.
     */
    fun emptyFiled() {
        _isValidCode.postValue(false)
    }

    fun checkCode(code: String) {
        try {
            // Blank is tested before length, so "   " gets the enter-the-code message; only a
            // lower bound is checked, so "123" is refused but "12345" is sent.
            when {
                code.isBlank() -> {
                    showToastMessage(R.string.please_enter_the_code)
                }
                code.length < 4 -> {
                    showToastMessage(R.string.please_enter_4_digit_code)
                }
                else -> {
                    // Set only after the local checks pass, so it holds the last code actually
                    // sent.
                    this.code = code
                    showProgressbar(true)
                    viewModelScope.launch {
                        val body = CheckCodeRequest(
                            email = email,
                            code = code
                        )
                        val response = authRepository.checkCode(body)
                        handleCheckCode(response)

                    }
                }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleCheckCode(response: Resource<ResetPasswordToken>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    // Saved with a Bearer prefix; a Success whose data is null posts nothing.
                    preferencesManager.token = ("Bearer ${it.token!!}")
                    _isValidCode.postValue(true)
                }
            }
            is Resource.DataError -> {
                // A refused code is told here: the call shows no message while signed out.
                showToastMessage(R.string.be_sure_to_use_right_verification_code)
            }
        }
        // Sits outside the when, so the progress bar is hidden for every response type.
        showProgressbar(false)
    }
}
