/*
 * Holds the state for picking a deal location on a map. On creation it loads cities from the REST
 * repository into LiveData. On demand it reverse-geocodes a LatLng with an English Geocoder and an
 * Arabic Geocoder, posting one address line per language. Geocoding runs in a single tracked job:
 * each new request cancels the previous one, and showMarkerProgress is set around the work.
 * getCountryName also compares the English country name with the stored country and posts the
 * result to isValidLocation, while getLocationDetails() reads back the address for the current
 * language.
 */
package com.app.bambo.ui.new_deal_location

import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.api.Resource
import com.app.bambo.api.model.City
import com.app.bambo.api.repository.PlacesRepository
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class NewDealLocationViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository,
    private val placesRepository: PlacesRepository
) : BaseViewModel() {

    /**
     * The geocoding job in flight. Both geocoding methods cancel it before replacing it, so a
     * superseded lookup stops posting addresses once it reaches its next isActive check.
     */
    private var job: Job? = null

    private val _cities = MutableLiveData<List<City>>()
    val cities: LiveData<List<City>>
        get() = _cities

    private val _isValidLocation = MutableLiveData<Boolean>()
    val isValidLocation: LiveData<Boolean>
        get() = _isValidLocation

    private val _locationDetailsEn = MutableLiveData<String>()
    val locationDetailsEn: LiveData<String>
        get() = _locationDetailsEn

    private val _locationDetailsAr = MutableLiveData<String>()
    val locationDetailsAr: LiveData<String>
        get() = _locationDetailsAr

    private val _showMarkerProgress = MutableLiveData<Boolean>()
    val showMarkerProgress: LiveData<Boolean>
        get() = _showMarkerProgress

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    init {
        fetchCities()
    }
    /**
     * Returns the English address when currentLanguage is "en" and the Arabic one otherwise. It
     * throws if the matching LiveData has no value yet, so it must only be called after a
     * geocoding result has arrived.
     */
    fun getLocationDetails(): String {
        return if (preferencesManager.currentLanguage == "en") {
            _locationDetailsEn.value!!
        } else {
            _locationDetailsAr.value!!
        }
    }

    fun getLocationDetails(geocoderEn: Geocoder, geocoderAr: Geocoder, latLng: LatLng) {
        try {
            job?.cancel()
            _showMarkerProgress.postValue(true)
            job = CoroutineScope(Dispatchers.IO).launch {
                // runCatching swallows geocoder failures, including the NullPointerException from
                // !! when getFromLocation returns null, so the progress flag below is still
                // cleared.
                runCatching {
                    val dataEn = geocoderEn.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    // Only the first result is used, since at most one is requested. An empty list
                    // keeps the previously posted address.
                    if (dataEn!!.isNotEmpty() && isActive) {
                        val addressEn = dataEn[0]
                        _locationDetailsEn.postValue(addressEn.getAddressLine(0))
                    }

                    val dataAr = geocoderAr.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    if (dataAr!!.isNotEmpty() && isActive) {
                        val addressAr = dataAr[0]
                        _locationDetailsAr.postValue(addressAr.getAddressLine(0))
                    }
                }
                _showMarkerProgress.postValue(false)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    fun getCountryName(geocoderEn: Geocoder, geocoderAr: Geocoder, latLng: LatLng) {
        try {
            job?.cancel()
            _showMarkerProgress.postValue(true)
            job = CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // This method looks up Arabic before English, and validity is decided from the
                    // English result alone.
                    val data = geocoderAr.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    if (data!!.isNotEmpty() && isActive) {
                        val addresses = data[0]
                        val countryName = addresses.countryName
                        Timber.d("myLocations: $addresses")
                        _locationDetailsAr.postValue(addresses.getAddressLine(0))
                    }
                    val dataEn = geocoderEn.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    if (dataEn!!.isNotEmpty() && isActive) {
                        val addresses = dataEn[0]
                        val countryName = addresses.countryName
                        Timber.d("myLocations: $addresses")
                        _locationDetailsEn.postValue(addresses.getAddressLine(0))
                        // The location is valid only inside the user's selected country
                        val country = preferencesManager.country
                        // This is a plain string equality on nullable values. For example, if the
                        // geocoder returns "Jordan" and the stored countryEn is "Jordan", it posts
                        // true. If no country is stored, it posts true only when the geocoder also
                        // gave no country name.
                        _isValidLocation.postValue(countryName == country?.countryEn)
                    }
                }
                _showMarkerProgress.postValue(false)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    private fun fetchCities() {
        try {
            showProgressbar(true)
            // viewModelScope cancels this request when the ViewModel is cleared. The surrounding
            // catch sees only exceptions thrown while launching.
            viewModelScope.launch {
                val response = restRepository.getCitiesWithCoordinates()
                handleGetCities(response)
            }
        } catch (e: Exception) {
            showProgressbar(false)
            Timber.d(e)
        }
    }

    /**
     * A Success with null data or a DataError with a null message posts nothing. The progress bar
     * is hidden after every response.
     */
    private fun handleGetCities(response: Resource<List<City>?>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let { data ->
                    _cities.postValue(data)
                }
            }
            is Resource.DataError -> {
                response.errorMessage?.let { errorMessage ->
                    _errorMessage.postValue(errorMessage)
                }
            }
        }
        showProgressbar(false)
    }

}
