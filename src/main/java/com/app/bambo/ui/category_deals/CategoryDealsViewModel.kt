/*
 * Holds the state of a screen that lists paged deals, either for one category or for featured
 * deals, and exposes it as LiveData. The category and a filter map are merged by DoubleLiveData,
 * and each change to either one runs a new repository query whose paging stream is cached in
 * viewModelScope. On creation it flags a missing connection, selects the linear layout and loads
 * the cities offered as a filter. The isFeature flag from SavedStateHandle picks the featured
 * query or the category query.
 */
package com.app.bambo.ui.category_deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.app.bambo.api.Resource
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.City
import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.LayoutManagerType
import com.app.bambo.managers.PreferencesManager

import kotlinx.coroutines.launch

import javax.inject.Inject

import timber.log.Timber

class CategoryDealsViewModel @Inject constructor(
    private val restRepository: RestRepository,
    private val preferencesManager: PreferencesManager,
    state: SavedStateHandle
) :
    BaseViewModel() {

    private val _selectedLayoutManager = MutableLiveData<Int>()
    var deals: LiveData<PagingData<Deal>> = MutableLiveData()
    /**
     * Seeded from the "category" entry of SavedStateHandle, so it is null when the screen was
     * opened without one.
     */
    val category: MutableLiveData<Category> = MutableLiveData(state["category"])
    /**
     * The switchMap below casts these values: "city" as City?, the prices as Double? and "search"
     * as String?, so any map given to changeParams must use these types or the cast throws.
     */
    val params: MutableLiveData<MutableMap<String, Any?>> = MutableLiveData(
        mutableMapOf(
            "search" to null,
            "city" to null,
            "fromPrice" to null,
            "toPrice" to null
        )
    )
    private val _noInternet = MutableLiveData<Boolean>()
    private val _cities = MutableLiveData<List<City>>()

    private val doubleLiveDate = DoubleLiveData(category, params)
    /**
     * The "isFeature" argument is required; the !! throws if the saved state lacks it.
     */
    private val isFeature = state.get<Boolean>("isFeature")!!

    init {
        viewModelScope.launch {
            if (!preferencesManager.isInternetConnected) {
                _noInternet.postValue(true)

            }
            changeSelectedLayoutManager(LayoutManagerType.LINEAR.value)
            loadCities()
            // Reload the paged deals whenever the category or the filter params change
            deals = doubleLiveDate.switchMap {

                // A null category becomes an empty Category, which only the featured branch can
                // use, since the category branch requires a non-null id.
                val category = it.first ?: Category(null, null)
                val mutableMap = it.second!!
                // Featured mode ignores the category and filters by the country stored in
                // preferences, which must be set.
                if (isFeature) {
                    restRepository.getDeals(
                            cityId = (mutableMap["city"] as City?)?.id,
                            fromPrice = mutableMap["fromPrice"] as Double?,
                            toPrice = mutableMap["toPrice"] as Double?,
                            search = mutableMap["search"] as String?,
                            isFeature = 1,
                            countryId = preferencesManager.country?.id!!
                        ).cachedIn(viewModelScope)

                } else
                    restRepository.getCategoryDeals(
                            categoryId = category.id!!,
                            cityId = (mutableMap["city"] as City?)?.let { it1 -> it1.id!! },
                            fromPrice = mutableMap["fromPrice"] as Double?,
                            toPrice = mutableMap["toPrice"] as Double?,
                            search = mutableMap["search"] as String?
                        ).cachedIn(viewModelScope)
            }
        }

    }

    fun getSelectedLayoutManager(): LiveData<Int> = _selectedLayoutManager

    fun getNoInternet(): LiveData<Boolean> = _noInternet

    fun getCities(): LiveData<List<City>> = _cities

    /**
     * postValue delivers on the main thread later, so if several values are posted before
     * delivery, only the last one reaches observers.
     */
    fun changeSelectedLayoutManager(select: Int) {
        _selectedLayoutManager.postValue(select)
    }

    fun changeCategory(category: Category) {
        this.category.postValue(category)
    }

    /**
     * Replaces the whole map, which makes DoubleLiveData emit a new pair and restarts the paged
     * query with these filters.
     */
    fun changeParams(params: MutableMap<String, Any?>) {
        this.params.postValue(params)
    }

    fun clearParams() {
        this.params.postValue(
            mutableMapOf(
                "city" to null,
                "search" to null,
                "toPrice" to null,
                "toPrice" to null
            )
        )
    }

    /**
     * Shows the progress bar, then fetches the cities in viewModelScope; handleGetCities hides it
     * again when the response arrives.
     */
    fun loadCities() {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.getCitiesWithoutCoordinates()
                handleGetCities(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Only a Success with non-null data updates the city list, and the progress bar is hidden
     * whatever the response is, including null.
     */
    private fun handleGetCities(response: Resource<List<City>>?) {
        if (response is Resource.Success) {
            response.data?.let {
                _cities.postValue(it)
            }

        } else if (response is Resource.DataError) {
        }
        showProgressbar(false)
    }

}
