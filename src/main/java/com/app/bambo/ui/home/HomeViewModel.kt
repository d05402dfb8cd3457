/*
 * Loads the home screen's data through RestRepository and publishes each result as LiveData for
 * the UI. Construction may send the saved language, then requests categories. A successful
 * category load triggers the home sections request, so the progress bar shown by getCategories
 * stays up until handleGetHome hides it. Each fetch runs in viewModelScope and hands its Resource
 * to a private handler, which posts the data on Success or the message on DataError. Paged deals
 * are built only after getDeals is called, and they are queried again whenever categoryFilter
 * changes.
 */
package com.app.bambo.ui.home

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
import com.app.bambo.api.model.Section
import com.app.bambo.api.model.SettingsData
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class HomeViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository
) : BaseViewModel() {

    private val _isLogout: MutableLiveData<Boolean> = MutableLiveData()
    val isLogout: LiveData<Boolean>
        get() = _isLogout

    private val _categories: MutableLiveData<List<Category>> = MutableLiveData()
    val categories: LiveData<List<Category>>
        get() = _categories
    private val _cities: MutableLiveData<List<City>> = MutableLiveData()
    val cities: LiveData<List<City>>
        get() = _cities
    private val _sections: MutableLiveData<List<Section>> = MutableLiveData()
    val sections: LiveData<List<Section>>
        get() = _sections
    private val _noInternet: MutableLiveData<Boolean> = MutableLiveData()
    val noInternet: LiveData<Boolean>
        get() = _noInternet
    private val _settings: MutableLiveData<SettingsData> = MutableLiveData()
    val settings: LiveData<SettingsData>
        get() = _settings
    private val _showNoInternet: MutableLiveData<Boolean> = MutableLiveData()
    val showNoInternet: LiveData<Boolean>
        get() = _showNoInternet

    /**
     * Starts as an empty instance that never emits. getDeals replaces it, so observers must attach
     * after that call to receive pages.
     */
    var deals: LiveData<PagingData<Deal>> = MutableLiveData()
    /**
     * Null means no category filter. Each new value, including null, makes the deals switchMap
     * issue a fresh query.
     */
    val categoryFilter = MutableLiveData<Category?>(null)
    val cityFilter = MutableLiveData<City?>(null)
    val priceFilter = MutableLiveData<List<Double>?>(null)

    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Ads count as active only when the settings report activeAds equal to 1. Before settings
     * arrive the value is null, so this returns false.
     */
    fun getIsActionAds(): Boolean = _settings.value?.activeAds == 1

    /**
     * A blank saved language is skipped. A successful change clears it, so each saved value is
     * sent once. Categories load on every construction.
     */
    init {
        if(preferencesManager.language.isNotBlank()) {
            changeLanguage(preferencesManager.language)
        }
        getCategories()
    }

    /**
     * The assignment to deals runs inside the launched coroutine. A saved country is required,
     * because a null country throws at the non-null assertion when a category value is mapped.
     * cachedIn keeps loaded pages for viewModelScope's lifetime, so collecting again reuses them.
     */
    fun getDeals() {
        viewModelScope.launch {
            deals = categoryFilter.switchMap {
                restRepository
                    .getDeals(
                        fromHome = 1,
                        categoryId = it?.id,
                        countryId = preferencesManager.country?.id!!
                    )
                    .cachedIn(viewModelScope)
            }
        }
    }

    fun changePrice(price: List<Double>) {
        priceFilter.postValue(price)
    }

    fun changeCity(city: City?) {
        cityFilter.postValue(city)
    }

    fun changeCategory(category: Category?) {
        categoryFilter.postValue(category)
    }

    /**
     * Each filter is posted as null. Because postValue dispatches later on the main thread, only
     * the last value posted before dispatch reaches observers.
     */
    fun clearParams() {
        categoryFilter.postValue(null)
        cityFilter.postValue(null)
        priceFilter.postValue(null)
    }

    /**
     * When offline, only a toast is shown and nothing is sent. When online, the progress bar shows
     * before the request and handleChangeLanguage hides it. The catch covers the connectivity
     * check and the launch, not failures inside the coroutine.
     */
    fun changeLanguage(lang: String) {
        try {
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
            } else {
                showProgressbar(true)
                viewModelScope.launch {
                    val response =
                        restRepository.changeLanguage(lang)
                    handleChangeLanguage(response)
                }
            }
        } catch (e: Exception) {
            showProgressbar(false)
            Timber.d(e)
        }
    }

    /**
     * Has no connectivity check and shows no progress bar itself; it relies on the one that
     * getCategories left visible.
     */
    fun getHome() {
        try {
            viewModelScope.launch {
                val response =
                    restRepository.getHome()
                handleGetHome(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * When offline, it posts showNoInternet instead of a toast and does not show progress.
     */
    fun getCategories() {
        try {
            if (!preferencesManager.isInternetConnected) {
                _showNoInternet.postValue(true)
            } else {
                showProgressbar(true)
                viewModelScope.launch {
                    val response =
                        restRepository.getCategories()
                    handleGetCategories(response)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Shows no progress bar, yet handleGetSettings hides it on completion.
     */
    fun getSettings() {
        try {
            viewModelScope.launch {
                val response =
                    restRepository.getSettings()
                handleGetSettings(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleGetHome(response: Resource<List<Section>>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _sections.postValue(it)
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

    /**
     * On Success with null data, getHome does not run and the progress bar is not hidden. On
     * DataError, progress is hidden here because getHome will not follow.
     */
    private fun handleGetCategories(response: Resource<List<Category>>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _categories.postValue(it)
                    getHome()
                }
            }
            is Resource.DataError -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
                showProgressbar(false)
            }
        }
    }

    /**
     * Success blanks the saved language, so the init block will not send it again.
     */
    private fun handleChangeLanguage(response: Resource<Any>) {
        when (response) {
            is Resource.Success -> {
                preferencesManager.language = ""
            }
            is Resource.DataError -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                    Timber.d(it)
                }
            }
        }
        showProgressbar(false)
    }

    private fun handleGetSettings(response: Resource<SettingsData>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _settings.postValue(it)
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
