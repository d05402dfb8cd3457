/*
 * Holds the state of the all-deals search screen: the country and category lists, the chosen sort
 * option, and a paged deal stream driven by a map of search parameters. Callers replace the whole
 * map through changeParams or clearParams. Each new map makes switchMap start a fresh repository
 * query, whose paging is cached in viewModelScope. Repository results arrive as Resource values,
 * and the handlers post only successful non-null data before hiding the progress bar.
 */
package com.app.bambo.ui.new_search_all_deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Country
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.SearchHistory
import com.app.bambo.api.model.SortByItem
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class NewSearchAllDealsViewModel @Inject constructor(
  private val preferencesManager: PreferencesManager,
  private val restRepository: RestRepository
) : BaseViewModel() {

  private val _errorMessage: MutableLiveData<String> = MutableLiveData()
  val errorMessage: LiveData<String>
    get() = _errorMessage

  private val _countries: MutableLiveData<List<Country>> = MutableLiveData()
  val countries: LiveData<List<Country>>
    get() = _countries

  private val _categories: MutableLiveData<List<Category>> = MutableLiveData()
  val categories: LiveData<List<Category>>
    get() = _categories

  private val _sortByItem: MutableLiveData<SortByItem> = MutableLiveData()
  val sortByItem: LiveData<SortByItem>
    get() = _sortByItem

  /**
   * Starts as an empty LiveData and is reassigned in init to the parameter-driven paged stream.
   */
  var deals: LiveData<PagingData<Deal>> = MutableLiveData()

  /**
   * The initial map sets only country, taken from preferences; all other filters and the sort keys
   * start null, so the repository first receives null for them.
   */
  val params = MutableLiveData<Map<String, Any?>>(
      mutableMapOf<String, Any?>().apply {
        this["search"] = null
        this["category"] = null
        this["country"] = preferencesManager.country
        this["fromPrice"] = null
        this["toPrice"] = null
        this["order_column"] = null
        this["order_type"] = null
      })

  init {
    // Sets the default sort, starts both list loads, then wires deals; the casts in switchMap
    // require each key to hold its listed type or null, so a String stored under category would
    // throw.
    viewModelScope.launch {
      // Default sort is newest first: column created_at with type desc.
      changeSortByItem(SortByItem(R.string.most_recent, "created_at", "desc"))

      getCountries()
      getCategories()

      // Every change of the search parameters starts a new paged deal query
      deals = params.switchMap { params ->
        restRepository.getDeals(
            search = params["search"] as String?,
            categoryId = (params["category"] as Category?)?.id,
            countryId = (params["country"] as Country?)?.id,
            fromPrice = params["fromPrice"] as Double?,
            toPrice = params["toPrice"] as Double?,
            orderColumn = params["order_column"] as String?,
            orderType = params["order_type"] as String?
        ).cachedIn(viewModelScope)
      }
    }
  }

  fun changeSortByItem(sortByItem: SortByItem) {
    _sortByItem.postValue(sortByItem)
  }

  /**
   * Posts the whole map, replacing the previous one; keys missing from it read as null, so a map
   * holding only search = "shoes" drops the country and category filters.
   */
  fun changeParams(params: Map<String, Any?>) {
    this.params.postValue(params)
  }

  fun clearParams() {
    params.postValue(
        mutableMapOf<String, Any?>().apply {
          this["category"] = null
          this["country"] = null
          this["search"] = null
          this["toPrice"] = null
          this["toPrice"] = null
        }
    )
  }

  fun deleteSearchHistory(id: Int) {
    try {
      viewModelScope.launch {
        restRepository.deleteSearchHistory(id)
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  private fun getSameSearchHistory(text: String): LiveData<List<SearchHistory>> {
    return restRepository.getSameSearchHistory(text)
  }

  /**
   * Shows the progress bar before launching; handleGetCountries hides it again whatever the
   * Resource type.
   */
  fun getCountries() {
    try {
      showProgressbar(true)
      viewModelScope.launch {
        handleGetCountries(restRepository.getCountries())
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * Same progress pattern as getCountries, with handleGetCategories turning the bar off.
   */
  fun getCategories() {
    try {
      showProgressbar(true)
      viewModelScope.launch {
        handleGetCategories(restRepository.getCategories())
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * Only a Success with non-null data updates categories; a DataError leaves the previous list in
   * place and posts no error message.
   */
  private fun handleGetCategories(response: Resource<List<Category>>) {
    when (response) {
      is Resource.Success -> {
        response.data?.let {
          _categories.postValue(it)
        }
      }
      is Resource.DataError -> {
      }
    }
    showProgressbar(false)
  }

  /**
   * Mirrors handleGetCategories for countries: a null or failed result keeps the old list, and the
   * progress bar is hidden in every case.
   */
  private fun handleGetCountries(response: Resource<List<Country>>) {
    when (response) {
      is Resource.Success -> {
        response.data?.let {
          _countries.postValue(it)
        }
      }
      is Resource.DataError -> {
      }
    }
    showProgressbar(false)
  }
}
