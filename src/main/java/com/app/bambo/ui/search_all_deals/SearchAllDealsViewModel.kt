/*
 * Keeps the search state for the all-deals screen and exposes paged deal results, the city list,
 * top categories and the stored search history as LiveData. The params map is the single input for
 * the deal search: changeParams and clearParams post a new map, and the switchMap set up in init
 * calls the repository again with values read from it, caching the paging stream in
 * viewModelScope. Cities load once at construction, while top categories load only when
 * getTopCategories is called and only if the device reports a connection. Network results come
 * back as Resource values, whose handlers post the data or an error message and then hide the
 * progress bar. History calls go to the repository, and addSearchHistory removes an earlier entry
 * with the same text before inserting a new timestamped one.
 */
package com.app.bambo.ui.search_all_deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.SearchHistory
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.extentions.await
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles searching deals by filter params, loading cities and top categories,
 * and the local search history.
 */
class SearchAllDealsViewModel @Inject constructor(
        private val preferencesManager: PreferencesManager,
        private val restRepository: RestRepository
) : BaseViewModel() {

    /**
     * Backing fields written only by the handlers below; views read them through the read-only
     * getters.
     */
    private val _topCategories = MutableLiveData<List<Category>>()

    private val _errorMessage = MutableLiveData<String>()

    private val _cities = MutableLiveData<List<City>>()

    /**
     * Placeholder that init replaces with the switchMap over params; the placeholder itself never
     * receives a value here.
     */
    var deals: LiveData<PagingData<Deal>> = MutableLiveData()

    val topCategories: LiveData<List<Category>>
        get() = _topCategories

    val errorMessage: LiveData<String>
        get() = _errorMessage

    val cities: LiveData<List<City>>
        get() = _cities

    /**
     * Params for searching
     */
    val params = MutableLiveData<Map<String, Any?>>(mutableMapOf(
            Pair("search", null),
            Pair("category", null),
            Pair("city", null),
            Pair("fromPrice", null),
            Pair("toPrice", null))
    )

    /**
     * Replaces the whole map rather than merging, and any key left out reads as null in init.
     * postValue lets callers use any thread, and the switchMap reruns once the value is delivered.
     */
    fun changeParams(params: Map<String, Any?>) {
        this.params.postValue(params)
    }

    /**
     * Every value posted is null, so the next search runs with no text, category, city or price
     * filter; keys absent from the map also read as null.
     */
    fun clearParams() {
        params.postValue(mutableMapOf(
                Pair("category", null),
                Pair("city", null),
                Pair("search", null),
                Pair("toPrice", null),
                Pair("toPrice", null))
        )
    }

    /**
     * Runs once per ViewModel: starts the city load, then wires deals to params.
     */
    init {
        viewModelScope.launch {
            getCities()

            // Reload the paged deals whenever the search params change
            deals = params.switchMap {
                // The casts expect a Category, City, Double and String under those keys; for
                // example {category=Category with id 3, fromPrice=10.0} queries categoryId 3 and
                // fromPrice 10.0, with null for the rest. countryId uses !!, so a stored country
                // must exist when params change.
                restRepository.getDeals(
                        categoryId = (it["category"] as Category?)?.id,
                        cityId = (it["city"] as City?)?.id,
                        fromPrice = (it["fromPrice"] as Double?),
                        toPrice = (it["toPrice"] as Double?),
                        search = it["search"] as String?,
                        countryId = preferencesManager.country?.id!!
                ).cachedIn(viewModelScope)
            }
        }
    }

    /**
     * Function delete search history
     */
    fun deleteSearchHistory(id: Int) {
        try {
            // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and this
            // method returns before the delete finishes.
            viewModelScope.launch {
                restRepository.deleteSearchHistory(id)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Function empty search history table
     */
    fun emptySearchHistory() {
        try {
            viewModelScope.launch {
                // Removes every stored history entry, not just one.
                restRepository.emptyDataBase()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Function add search history
     */
    fun addSearchHistory(text: String) {
        try {
            viewModelScope.launch {
                // Waits for the entries whose text matches, so a repeated search is stored once,
                // under its newest time.
                val sameSearchHistory = getSameSearchHistory(text).await()

                if (sameSearchHistory.isNotEmpty()) {
                    // Only the first match is removed, and its id must be non-null because of !!.
                    deleteSearchHistory(sameSearchHistory[0].id!!)
                }

                // The id is left null for the new row; the current time in milliseconds is its
                // timestamp.
                val searchHistory = SearchHistory(null, text, System.currentTimeMillis())

                restRepository.addSearchHistory(searchHistory)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Function gets all the search history
     */
    fun getSearchHistory(): LiveData<List<SearchHistory>> {
        return restRepository.getAllSearchHistory()
    }

    /**
     * Function gets all the search history with the same name
     */
    private fun getSameSearchHistory(text: String): LiveData<List<SearchHistory>> {
        return restRepository.getSameSearchHistory(text)
    }

    /**
     * Function gets the top categories
     */
    fun getTopCategories() {
        try {
            // With no connection, a message is shown and no request is made, so the progress bar
            // is never turned on.
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
            } else {
                // Hidden again in handleGetTopCategories after any response type.
                showProgressbar(true)

                viewModelScope.launch {
                    val response = restRepository.getTopCategories()
                    handleGetTopCategories(response)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Function gets all the cities
     */
    fun getCities() {
        try {
            showProgressbar(true)

            viewModelScope.launch {
                // Uses the variant without coordinates; handleGetCities hides the bar started
                // above.
                val response = restRepository.getCitiesWithoutCoordinates()

                handleGetCities(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Handles 'Get cities' request
     */
    private fun handleGetCities(response: Resource<out List<City>>) {
        // Only a Success carrying data updates cities; any other result leaves the last list in
        // place.
        if (response is Resource.Success) {
            response.data?.let {
                _cities.postValue(response.data!!)
            }
        } else if (response is Resource.DataError) {
        }

        // Runs for every response type, so the bar started in getCities is always hidden after a
        // response.
        showProgressbar(false)
    }

    /**
     * Handles 'Get Top Categories' request
     */
    private fun handleGetTopCategories(response: Resource<out List<Category>>) {
        if (response is Resource.Success) {
            response.data?.let {
                _topCategories.postValue(it)
            }
        } else if (response is Resource.DataError) {
            // An error with a null message posts nothing, so errorMessage observers see no update
            // for it.
            response.errorMessage?.let {
                _errorMessage.postValue(response.errorMessage!!)
            }
        }

        showProgressbar(false)
    }
}
