/*
 * Backs the edit-profile screen by fetching cities when it is created and by submitting profile
 * changes, publishing the results through LiveData. Both paths launch a coroutine in
 * viewModelScope, call RestRepository, and pass the Resource to a handler. That handler posts the
 * data on Success or the error text on DataError, then hides the progress bar. The two flows share
 * errorMessage and the progress bar, so whichever handler finishes turns the spinner off.
 */
package com.app.bambo.ui.edit_profile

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

class EditProfileViewModel @Inject constructor(private val preferencesManager: PreferencesManager,
                                               private val restRepository: RestRepository
) : BaseViewModel() {
    private val _newUser = MutableLiveData<User>()
    private val _cities = MutableLiveData<List<City>>()
    private val _errorMessage = MutableLiveData<String>()

    val newUser: LiveData<User>
        get() = _newUser
    val cities: LiveData<List<City>>
        get() = _cities
    val errorMessage: LiveData<String>
        get() = _errorMessage

    init {
        loadCities()
    }

    /**
     * Public so the screen can call it again. Unlike updateUserProfile, it checks no connectivity
     * and never shows the spinner, though handleGetCities still hides it.
     */
    fun loadCities() {
        try {
            viewModelScope.launch {
                val response = restRepository.getCitiesWithCoordinates()
                handleGetCities(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears: with name and
     * phone both blank, only please_enter_the_name shows. Whitespace-only input counts as blank,
     * and a 50-character name passes while 51 fails. Values are sent untrimmed.
     */
    fun updateUserProfile(name: String, phone: String, email: String, countryCode: String, image: File? = null) {
        try {
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }
            if(name.isBlank()) {
                showToastMessage(R.string.please_enter_the_name)
                return
            }
            if(name.length > 50) {
                showToastMessage(R.string.very_long_name)
                return
            }
            if(phone.isBlank()) {
                showToastMessage(R.string.enter_photo)
                return
            }
            if(email.isBlank()) {
                showToastMessage(R.string.enter_email)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                val country = preferencesManager.country
                // Sent as "null" when no country is stored
                val countryId = country?.id.toString()
                // The phone is joined to countryCode with no separator, so "+1" and "5550100"
                // become "+15550100". The image stays null unless one is passed.
                val response = restRepository.completeProfile(
                        name, countryCode + phone, countryId, image, email
                )
                handleUpdateUserName(response)
            }
        } catch (e: Exception) {
            // Only errors thrown before the coroutine starts reach here, so the spinner turned on
            // just above is switched off again.
            showProgressbar(false)
            e.printStackTrace()
        }
    }

    private fun handleUpdateUserName(response: Resource<User>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _newUser.postValue(it)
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

    private fun handleGetCities(response: Resource<List<City>>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _cities.postValue(it)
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
