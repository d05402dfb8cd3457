/*
 * Loads the perk list once, when the view model is created, and exposes it and any error text as
 * LiveData. With no connection it shows a message through MainActivity and sends no request.
 * Otherwise it shows the progress bar, calls restRepository.getPerks in viewModelScope, posts
 * either the data or the error message, and then hides the bar.
 */
package com.app.bambo.ui.deal_promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Perk
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.ui.MyApplication
import com.app.bambo.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class DealPromotionsViewModel @Inject constructor(
    private val restRepository: RestRepository,
) : BaseViewModel() {

    private val _perks = MutableLiveData<List<Perk>>()
    val perks: LiveData<List<Perk>> get() = _perks

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    init {
        fetchPerks()
    }

    private fun fetchPerks() {
        try {
            // When offline, the progress bar is never shown, perks are never emitted and nothing
            // retries the load.
            if (!MyApplication.preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                handleGetPerks(restRepository.getPerks())
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * A Success with null data or a DataError with null message posts nothing, and any other
     * Resource type is ignored. In every case the progress bar is hidden afterwards.
     */
    private fun handleGetPerks(response: Resource<List<Perk>>?) {
        when (response) {
            is Resource.Success -> response.data?.let {
                _perks.postValue(it)
            }

            is Resource.DataError -> response.errorMessage?.let {
                _errorMessage.postValue(it)
            }

            else -> {}
        }
        showProgressbar(false)
    }
}
