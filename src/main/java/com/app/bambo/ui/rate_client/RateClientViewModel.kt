/*
 * Loads the reasons offered for a bad rating and sends a client rating through RestRepository,
 * exposing results to the UI as LiveData. Each public method turns the progress bar on, launches a
 * coroutine in viewModelScope, and passes the returned Resource to a private handler. The handler
 * posts the data or the error message and then turns the progress bar off.
 */
package com.app.bambo.ui.rate_client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Reason
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class RateClientViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository
) : BaseViewModel() {

    /**
     * Set only to true, and only after a successful rating; nothing in this class resets it.
     */
    private val _isRated = MutableLiveData<Boolean>()
    val isRated: LiveData<Boolean> get() = _isRated

    private val _reasons = MutableLiveData<List<Reason>>()
    val reasons: LiveData<List<Reason>> get() = _reasons

    /**
     * Shared by both requests, so an observer cannot tell which call produced a given message.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Results arrive through reasons or errorMessage, not through a return value.
     */
    fun getBadRatingReasons() {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.getBadRatingReasons()
                handleGetBadRatingReasons(response)
            }
        } catch (e: java.lang.Exception) {
            showProgressbar(false)
            e.printStackTrace()
        }
    }

    /**
     * reasonId is optional and is forwarded to the repository as null when omitted.
     */
    fun rateClient(chatId: Int, dealId: Int, userId: Int, rate: Int, reasonId: Int? = null) {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.rateClient(
                    chatId,
                    dealId,
                    userId,
                    rate,
                    reasonId
                )
                handleRateClient(response)
            }
        } catch (e: java.lang.Exception) {
            showProgressbar(false)
            e.printStackTrace()
        }
    }

    private fun handleRateClient(response: Resource<*>) {
        when (response) {
            is Resource.Success -> {
                _isRated.postValue(true)
            }
            is Resource.DataError -> {
                // A DataError with a null message posts nothing, but the progress bar is still
                // hidden below.
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        // Runs after every response branch so the progress bar started in rateClient is always
        // hidden once a response arrives.
        showProgressbar(false)
    }

    private fun handleGetBadRatingReasons(response: Resource<List<Reason>>) {
        when (response) {
            is Resource.Success -> {
                // A Success whose data is null leaves the previously posted reasons unchanged.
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
