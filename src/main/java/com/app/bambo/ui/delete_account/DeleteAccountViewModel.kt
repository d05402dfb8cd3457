/*
 * Loads the list of reasons offered when deleting an account and exposes it to the screen as
 * LiveData. The fetch starts once, from init, as soon as the view model is created, and there is
 * no public way to reload it. A connectivity check runs first. A coroutine then calls the
 * repository and passes the Resource to a handler, which posts either the reasons or the error
 * text and then hides the progress bar.
 */
package com.app.bambo.ui.delete_account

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

class DeleteAccountViewModel @Inject constructor(private val restRepository: RestRepository, private val preferencesManager: PreferencesManager): BaseViewModel() {

    private val _reasons = MutableLiveData<List<Reason>>()
    private val _errorMessage = MutableLiveData<String>()

    val reasons: LiveData<List<Reason>>
        get() = _reasons
    val errorMessage: LiveData<String>
        get() = _errorMessage

    init {
        getDeleteAccountReasons()
    }

    private fun getDeleteAccountReasons() {
        try {
            // When offline, the message is shown through MainActivity and the spinner is never
            // turned on, so reasons stays unset and there is nothing to hide later.
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.getDeleteAccountReasons()
                handleGetDeleteAccountReasons(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleGetDeleteAccountReasons(response: Resource<List<Reason>>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _reasons.postValue(it)
                }
            }
            is Resource.DataError -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        showProgressbar(false)
    }
}
