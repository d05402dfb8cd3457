/*
 * Loads the city list, with coordinates, once when the view model is created. It publishes the
 * list through cities, or a server error text through errorMessage. With no connection it only
 * shows a message through MainActivity and sends no request. Otherwise it turns the progress bar
 * on, fetches on viewModelScope, and handleGetCities turns the bar off once a response arrives.
 */
package com.app.bambo.ui.select_user_location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.City
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.db.MyDataBase
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectUserLocationsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository,
    private val db: MyDataBase
) : BaseViewModel() {
    private val _cities = MutableLiveData<List<City>>()
    val cities: LiveData<List<City>> get() = _cities

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Loading starts on construction, so observers attached later still get the last posted list
     * from the LiveData.
     */
    init {
        loadCities()
    }

    private fun loadCities() {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.getCitiesWithCoordinates()
                handleGetCities(response)
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleGetCities(response: Resource<List<City>>) {
        when (response) {
            is Resource.Success -> {
                // A success whose data is null posts nothing, so observers keep whatever list they
                // had before.
                response.data?.let {
                    _cities.postValue(it)
                }
            }
            is Resource.DataError -> response.errorMessage?.let { errorMessage ->
                _errorMessage.postValue(errorMessage)
            }
            else -> {}
        }
        // This runs for every response kind, including the ones the empty else branch swallows, so
        // the progress bar started in loadCities is cleared either way.
        showProgressbar(false)
    }
}
