/*
 * Saves the user's push-notification choices locally and sends them to the server through
 * RestRepository, exposing server errors through errorMessage. enablePushNotifications stores only
 * the non-null categories, shows the progress bar and starts a request.
 * handleEnablePushNotifications handles that request's result and hides the bar again.
 */
package com.app.bambo.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.api.requests.EnablePushNotificationsRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.managers.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsViewModel @Inject constructor (
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository
) : BaseViewModel() {

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    fun enablePushNotifications(promotion: Int? = null, deal: Int? = null) {
        try {
            // When offline it shows a toast and returns before any preference is written or
            // request sent.
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }

            // Any value other than ON.value is stored as OFF.value. For example, deal = OFF.value
            // with promotion = null writes only dealPushNotifications.
            promotion?.let {
                preferencesManager.promotionPushNotifications = (
                    when (promotion) {
                        PushNotifications.ON.value -> PushNotifications.ON.value
                        else -> PushNotifications.OFF.value
                    }
                )
            }
            deal?.let {
                preferencesManager.dealPushNotifications = (
                    when (deal) {
                        PushNotifications.ON.value -> PushNotifications.ON.value
                        else -> PushNotifications.OFF.value
                    }
                )
            }

            showProgressbar(true)
            viewModelScope.launch {
                // Preferences were saved above and are not rolled back on DataError. The request
                // carries the raw arguments, so the category left null is sent as null.
                val response = restRepository.enablePushNotifications(EnablePushNotificationsRequest(promotion, deal))
                handleEnablePushNotifications(response)
            }
        } catch (ex: Exception) {
            showProgressbar(false)
            Timber.d(ex)
        }
    }
    private fun handleEnablePushNotifications(response: Resource<Any?>) {
        when (response) {
            is Resource.Success -> {

            }
            is Resource.DataError -> {
                val result = response.errorMessage
                if (result != null) {
                    // A DataError with a null message posts nothing.
                    _errorMessage.postValue(result)
                    Timber.d(result)
                }
            }
        }
        // Runs after either outcome, closing the bar opened before launch.
        showProgressbar(false)
    }

}
