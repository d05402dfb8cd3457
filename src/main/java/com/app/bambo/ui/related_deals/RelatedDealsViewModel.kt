/*
 * Backs the related-deals screen for the deal whose "dealId" comes from saved state. Construction
 * starts a city-list load and wires `deals` so that every new value posted to `params` re-runs
 * `dealsFor` and swaps in a fresh paged stream. The `params` map is shared between
 * `changeParams`/`clearParams` and `dealsFor`, and its keys and value types must match what
 * `dealsFor` casts. Layout choice and the offline flag are exposed as read-only LiveData backed by
 * private mutable fields.
 */
package com.app.bambo.ui.related_deals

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

class RelatedDealsViewModel @Inject constructor(private val restRepository: RestRepository,
                                                private val preferencesManager: PreferencesManager,
                                                state: SavedStateHandle) :
    BaseViewModel() {

    private val _selectedLayoutManager : MutableLiveData<Int> = MutableLiveData()

    val selectedLayoutManager : LiveData<Int>
        get() = _selectedLayoutManager


    var deals : LiveData<PagingData<Deal>> = MutableLiveData()
    /**
     * A missing "dealId" in saved state makes `!!` throw during construction.
     */
    val dealId = state.get<Int>("dealId")!!

    private val _cities :  MutableLiveData<List<City>> = MutableLiveData()

    val cities : LiveData<List<City>>
        get() = _cities


    private val _noInternet = MutableLiveData<Boolean>()

    val noInternet : LiveData<Boolean> get() = _noInternet

    /**
     * `dealsFor` reads "search" as String? and both prices as Double?, so callers must keep those
     * types.
     */
    val params : MutableLiveData<MutableMap<String, Any?>> = MutableLiveData(mutableMapOf(
        "search" to null,
        "fromPrice" to null,
        "toPrice" to null))


    /**
     * Init blocks run in declaration order, so the city request starts before the deals coroutine
     * is launched.
     */
    init {
        loadCities()
    }

    init {
        viewModelScope.launch {
            // Going offline only raises the flag here and does not stop the setup below.
            if(!preferencesManager.isInternetConnected){
                _noInternet.postValue(true)
            }

            changeSelectedLayoutManager(LayoutManagerType.LINEAR.value)
            // Reload the related deals whenever the search parameters change
            deals = params.switchMap {
                dealsFor(it)
            }
        }
    }

    fun changeSelectedLayoutManager(select : Int){
        _selectedLayoutManager.postValue(select)
    }

    fun changeParams(params: MutableMap<String, Any?>){
        // `postValue` delivers on the main thread later, and rapid calls may deliver only the last
        // map.
        this.params.postValue(params)
    }

    fun clearParams(){
        params.postValue(mutableMapOf(
            "search" to null,
            "toPrice" to null,
            "toPrice" to null))
    }

    private fun dealsFor(map: MutableMap<String, Any?>): LiveData<PagingData<Deal>>? {
        // Offline, it shows a message and returns null, so no request is made.
        if(!preferencesManager.isInternetConnected){
            MainActivity.showMessage(R.string.no_internet_connection)
            return null
        }

        // A price of 10.0 casts cleanly, but an Int such as 10 would throw ClassCastException.
        val search = map["search"] as String?
        val fromPrice = map["fromPrice"] as Double?
        val toPrice = map["toPrice"] as Double?

        return restRepository.getRelatedDeals(dealId, fromPrice = fromPrice, toPrice = toPrice, search = search).cachedIn(viewModelScope)
    }

    fun loadCities(){
        try {
            showProgressbar(true)
            viewModelScope.launch {
                handleGetCities(restRepository.getCitiesWithoutCoordinates())
            }
        }catch (e : Exception){
            Timber.d(e)
        }
    }

    private fun handleGetCities(response: Resource<out List<City>>){
        // A Success with null data leaves the city list unchanged, and a DataError posts nothing.
        when (response) {
            is Resource.Success -> {
                response.data?.let { cities -> _cities.postValue(cities) }
            }
            is Resource.DataError -> {
            }
        }
        // The progress bar is hidden on both outcomes, after any cities are posted.
        showProgressbar(false)
    }
}
