/*
 * Holds the state of the feature deals screen: a filter map in params, the list layout choice, the
 * city list and an offline flag. Each time params changes, switchMap asks RestRepository for a new
 * paged stream of featured deals filtered by that map. That stream is cached in viewModelScope, so
 * its collectors share loaded pages across configuration changes. Cities load once at start
 * through getCities and are published through cities.
 */
package com.app.bambo.ui.feature_deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.LayoutManagerType
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class FeatureDealsViewModel @Inject constructor(
  private val restRepository: RestRepository,
  private val preferencesManager: PreferencesManager,
  state: SavedStateHandle,
) : BaseViewModel() {


  private val _selectedLayoutManager = MutableLiveData<Int>()
  var deals: LiveData<PagingData<Deal>> = MutableLiveData<PagingData<Deal>>()
  /**
   * The keys search, city, fromPrice and toPrice are read in the switchMap with casts to String,
   * City and Double, so any values stored under them must have those types.
   */
  val params = MutableLiveData<MutableMap<String, Any?>>(
    mutableMapOf(
      "search" to null,
      "city" to null,
      "fromPrice" to null,
      "toPrice" to null
    )
  )
  
  
  private val _noInternet = MutableLiveData<Boolean>()

  
  private val _cities: MutableLiveData<List<City>> = MutableLiveData<List<City>>()

  init {

    viewModelScope.launch {
      //call no internet view
      if (!preferencesManager.isInternetConnected)
        _noInternet.postValue(true)
      changeSelectedLayoutManager(LayoutManagerType.LINEAR.value)

      getCities()
      // When the device is offline, a message is shown and null is returned in place of a deals
      // source for that params value.
      this@FeatureDealsViewModel.deals = params.switchMap {
        if (!preferencesManager.isInternetConnected) {
          MainActivity.showMessage(R.string.no_internet_connection)
          return@switchMap null
        }
        restRepository.getDeals(
          isFeature = 1,
          cityId = (it["city"] as City?)?.id,
          fromPrice = it["fromPrice"] as Double?,
          toPrice = it["toPrice"] as Double?,
          search = it["search"] as String?,
          countryId = preferencesManager.country?.id!!
        ).cachedIn(viewModelScope)
      }
    }

  }
  
  val selectedLayoutManager: LiveData<Int> get() = _selectedLayoutManager
  val noInternet: LiveData<Boolean> get() = _noInternet
  val cities: LiveData<List<City>> get() = _cities


  fun changeSelectedLayoutManager(select: Int) {
    _selectedLayoutManager.postValue(select)
  }

  /**
   * Safe to call from any thread because it posts; the given map replaces the whole filter, so
   * callers must include every key they want to keep.
   */
  fun changeParams(params: MutableMap<String, Any?>) {
    this.params.postValue(params)
  }

  fun clearParams() {

    params.postValue(
      mutableMapOf(
        "city" to null,
        "search" to null,
        "toPrice" to null,
        "toPrice" to null
      )
    )
  }

  
  fun getCities() {
    try {
      showProgressbar(true)
      viewModelScope.launch { handleGetCities(restRepository.getCitiesWithoutCoordinates()) }
    } catch (ex: Exception) {
      Timber.d(ex)
    }
  }
  /**
   * A Success with non-null data publishes the cities, and a DataError changes nothing; the
   * progress bar is hidden in either case.
   */
  private fun handleGetCities(response: Resource<List<City>?>) {
    when (response) {
      is Resource.Success -> {
        if(response.data!=null)
          _cities.postValue(response.data!!)
      }

      is Resource.DataError -> {


      }
    }
    showProgressbar(false)
  }
}
