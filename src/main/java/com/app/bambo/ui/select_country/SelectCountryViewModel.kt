/*
 * Holds the list of countries and the user's chosen country for the selection screen, exposing
 * them as read-only LiveData together with no-internet and error-message state. fetchCountries and
 * updateUserCountry first check connectivity, then show the progress bar and run the repository
 * call in viewModelScope. Each result goes to a private handler that posts the data or an error
 * message and then hides the progress bar. When the stored token is blank, the chosen country is
 * saved to preferences at once with no request; otherwise it is saved only after the server
 * reports success.
 */
package com.app.bambo.ui.select_country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Country
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.api.requests.UpdateUserCountryRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SelectCountryViewModel @Inject constructor(
  private val preferencesManager: PreferencesManager,
  private val restRepository: RestRepository
) : BaseViewModel() {

  /**
   * The mutable holders stay private and the getters return them as LiveData, so only this class
   * posts values; postValue lets posting happen from any thread.
   */
  private val _countries = MutableLiveData<List<Country>>()
  private val _country = MutableLiveData<Country>()
  private val _showNoInternet = MutableLiveData<Boolean>()
  private val _errorMessage = MutableLiveData<String>()

  fun getCountries(): LiveData<List<Country>> = _countries

  fun getCountry(): LiveData<Country> = _country

  fun getShowNoInternet(): LiveData<Boolean> = _showNoInternet

  fun getErrorMessage(): LiveData<String> = _errorMessage

  fun updateUserCountry(country: Country) {
    try {
      // Without a token the country is only stored locally
      if (preferencesManager.token.isBlank()) {
        preferencesManager.country = (country)
        _country.postValue(country)
        return
      }
      if (preferencesManager.isInternetConnected.not()) {
        _showNoInternet.postValue(true)
        return
      }
      // Clearing the flag lets a screen that showed the offline state after an earlier attempt
      // hide it again.
      _showNoInternet.postValue(false)
      showProgressbar(true)
      // The try around this block covers only the synchronous checks and the launch call; the
      // request itself runs later inside the coroutine.
      viewModelScope.launch {
        restRepository.updateUserCountry(UpdateUserCountryRequest(countryId = country.id!!))
          .also { handleUpdateUserCountry(it, country) }
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  fun fetchCountries() {
    try {
      if (preferencesManager.isInternetConnected.not()) {
        _showNoInternet.postValue(true)
        return
      }
      _showNoInternet.postValue(false)
      showProgressbar(true)
      viewModelScope.launch {
        restRepository.getCountries().also { handleGetCountries(it) }
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * On success, preferences and the LiveData get the same country. A DataError with a null message
   * posts nothing. The progress bar is hidden for any resource type.
   */
  private fun handleUpdateUserCountry(resource: Resource<Any>, country: Country) {
    when (resource) {
      is Resource.Success -> {
        preferencesManager.country = (country)
        _country.postValue(country)
      }
      is Resource.DataError -> resource.errorMessage?.let { _errorMessage.postValue(it) }
    }
    showProgressbar(false)
  }

  /**
   * A Success whose data is null leaves the previous list in place.
   */
  private fun handleGetCountries(resource: Resource<List<Country>>) {
    when (resource) {
      is Resource.Success -> resource.data?.let { _countries.postValue(it) }
      is Resource.DataError -> resource.errorMessage?.let { _errorMessage.postValue(it) }
    }
    showProgressbar(false)
  }
}
