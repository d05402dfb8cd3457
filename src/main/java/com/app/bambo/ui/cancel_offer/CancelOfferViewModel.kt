/*
 * Loads the cancel reasons once, when the view model is created, and exposes them and any server
 * error message as LiveData. If the preferences report no connection, a message is shown through
 * MainActivity and nothing loads, so reasons never gets a value. Otherwise the progress bar is
 * shown and the repository call runs in viewModelScope. handleGetCancelReasons then posts the data
 * or the error and hides the bar.
 */
package com.app.bambo.ui.cancel_offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Reason
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CancelOfferViewModel @Inject constructor(
    private val restRepository: RestRepository,
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {

    private val _reasons = MutableLiveData<List<Reason>>()
    val reasons: LiveData<List<Reason>>
        get() = _reasons

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    init {
        getCancelReasons()
    }

    private fun getCancelReasons() {
        // The try only covers the synchronous setup. Exceptions thrown inside the launched
        // coroutine are not caught here.
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                handleGetCancelReasons(restRepository.getCancelReasons())
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleGetCancelReasons(result: Resource<List<Reason>>) {
        when (result) {
            is Resource.Success -> {
                result.data?.let {
                    // postValue hands the list to the main thread, so this works whatever thread
                    // the result arrives on.
                    _reasons.postValue(it)
                }
            }
            is Resource.DataError -> {
                result.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        // Runs for every result, including null data and any Resource type that neither branch
        // handles, so the bar is always hidden.
        showProgressbar(false)
    }
}
