/*
 * Exposes a cached, paged stream of notifications and a mark-as-read action whose outcome is
 * published through LiveData. markNotificationAsRead checks connectivity and shows progress, then
 * launches a coroutine that calls the repository. It passes the result to
 * handleMarkNotificationAsRead, which posts isRead and any error text and then hides progress.
 * emptyIsRead resets isRead to false so the same true value is not handled twice.
 */
package com.app.bambo.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Notification
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class NotificationViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository,
) : BaseViewModel() {

    /**
     * cachedIn(viewModelScope) keeps loaded pages in memory so observers that subscribe again do
     * not restart paging; the cache ends when the scope is cancelled.
     */
    val notifications: LiveData<PagingData<Notification>> =
        restRepository.getAllNotifications().cachedIn(viewModelScope)

    private var _showNoAccount = MutableLiveData<Boolean>()
    val showNoAccount: LiveData<Boolean>
        get() = _showNoAccount

    private val _isRead = MutableLiveData<Boolean>()
    val isRead: LiveData<Boolean>
        get() = _isRead

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    fun setShowNoAccount(show: Boolean) {
        _showNoAccount.postValue(show)
    }

    fun emptyIsRead(){
        _isRead.postValue(false)
    }

    fun markNotificationAsRead(notificationId: String) {
        try {
            // When offline, only a snackbar is shown and the progress bar is never turned on.
            if (!preferencesManager.isInternetConnected) {
                showSnackBarMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)
            // The surrounding catch covers only the code that runs before launch, not exceptions
            // thrown inside this coroutine.
            viewModelScope.launch {
                val response = restRepository.markNotificationAsRead(notificationId)
                handleMarkNotificationAsRead(response)
            }
        } catch (e: Exception) {
            showProgressbar(false)
            Timber.d(e)
        }
    }

    private fun handleMarkNotificationAsRead(response: Resource<*>) {
        // Only Success and DataError change state; any other Resource subtype leaves isRead and
        // errorMessage untouched.
        when (response) {
            is Resource.Success -> {
                _isRead.postValue(true)
            }
            is Resource.DataError -> {
                _isRead.postValue(false)
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        // This runs after every branch, so progress is hidden whatever the result.
        showProgressbar(false)
    }
}
