/*
 * Holds the state of the profile-completion screen. It loads the city list when created and
 * submits the name, phone, country and optional image to the repository. Each request runs in
 * viewModelScope and hands its Resource to a handler. The handler posts the data or the error
 * message to LiveData, then hides the progress bar that was shown before the launch.
 * completeProfile checks connectivity and input first and stops with a toast at the first check
 * that fails.
 */
package com.app.bambo.ui.complete_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.City
import com.app.bambo.api.model.User
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CompleteProfileViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository
) : BaseViewModel() {
    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> = _isCompleted

    private val _cities = MutableLiveData<List<City>>()
    val cities: LiveData<List<City>> = _cities

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage


    /**
     * Cities start loading as soon as the ViewModel is built, so observers of cities may get data
     * before the user does anything.
     */
    init {
        loadCities()
    }

    private fun loadCities() {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.getCitiesWithCoordinates()
                handleGetCities(response)
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    fun completeProfile(
        name: String,
        phone: String,
        countryCode: String,
        image: File? = null
    ) {
        try {
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }
            // The checks run in order: connectivity, blank name, length, then blank phone. A
            // 51-character name stops with very_long_name, while a name of exactly 50 characters
            // passes.
            if (name.isBlank()) {
                showToastMessage(R.string.please_enter_the_name)
                return
            }
            if (name.length > 50) {
                showToastMessage(R.string.very_long_name)
                return
            }

            if (phone.isBlank()) {
                showToastMessage(R.string.please_enter_phone_number)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                val country =
                    preferencesManager.country
                // If no country is stored, the safe call yields null, and toString() turns that
                // into the text "null".
                val countryId: String =
                    country?.id.toString()

                // The code and number are joined with no separator, so "+20" and "1001234567" are
                // sent as "+201001234567".
                val response = restRepository.completeProfile(
                    name,
                    "$countryCode$phone",
                    countryId,
                    image
                )

                handleCompleteProfile(response)
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    private fun handleGetCities(response: Resource<List<City>>) {
        when (response) {
            is Resource.Success -> {
                val data = response.data
                // A Success carrying null data leaves the current cities value unchanged.
                if (data != null) {
                    _cities.postValue(data)
                }
            }
            is Resource.DataError -> {
                // An error with a null message posts nothing, so observers only see the progress
                // bar go away.
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
            else -> {
            }
        }
        // The progress bar is hidden for every outcome, including Resource kinds that the when
        // ignores.
        showProgressbar(false)
    }

    private fun handleCompleteProfile(response: Resource<User>) {
        when (response) {
            is Resource.Success -> {
                val user = response.data
                if (user != null) {
                    // postValue delivers on a later main-thread pass, so the user has been stored
                    // by handleNewUser before observers see true. A Success with null data posts
                    // nothing.
                    _isCompleted.postValue(true)
                    preferencesManager.handleNewUser(user)
                }
            }
            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
            else -> {
            }
        }
        showProgressbar(false)
    }
}
