/*
 * Validates the contact form and, if it passes, sends it through RestRepository in viewModelScope,
 * raising the BaseViewModel progress bar around the call.
 */
package com.app.bambo.ui.contact_us

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.api.requests.ContactUsRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sends the contact form (POST user/contact-us); isSent turns true once the server accepted it.
 */
@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository
) : BaseViewModel() {

    /**
     * Kept private so only this class posts; the only value it ever gets is true.
     */
    private val _isSent = MutableLiveData<Boolean>()
    val isSent: LiveData<Boolean> get() = _isSent

    /**
     * Checks stop at the first failure with one toast; nothing is sent offline.
     */
    fun contactUs(name: String, email: String, message: String) {
        // Order decides which toast appears: offline is reported before any field, e.g. an empty
        // name while offline gives no_internet_connection; "a@b" passes the blank check but fails
        // EMAIL_ADDRESS, which needs a dot in the domain.
        val error = when {
            !preferencesManager.isInternetConnected -> R.string.no_internet_connection
            name.isBlank() -> R.string.please_enter_the_name
            email.isBlank() -> R.string.enter_email
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.enter_valid_email
            message.isBlank() -> R.string.enter_message
            else -> null
        }
        if (error != null) {
            showToastMessage(error)
            return
        }
        showProgressbar(true)
        viewModelScope.launch {
            val response = restRepository.contactUs(ContactUsRequest(name, email, message))
            // Any non-Success result leaves isSent unchanged, and the progress bar is hidden
            // either way.
            if (response is Resource.Success) _isSent.value = true
            showProgressbar(false)
        }
    }
}
