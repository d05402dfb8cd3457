/*
 * Backs a screen for creating a deal: it loads categories when constructed, offers settings, free
 * trial and perk calls, and checks a deal form before sending it as a multipart request. Each
 * network action launches a coroutine in viewModelScope, awaits a RestRepository call and hands
 * the Resource to a private handler. Handlers publish data or the error text through LiveData and
 * hide the progress bar that the caller showed. The map field is shared state that only createDeal
 * fills, and it is cleared on each valid submission before reuse.
 */
package com.app.bambo.ui.new_deal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Condition
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.SettingsData
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class NewDealViewModel @Inject constructor(private val preferencesManager: PreferencesManager, private val restRepository: RestRepository) : BaseViewModel() {

    /**
     * The map is a field, not a local. Each createDeal call clears it before filling it, so
     * entries from one call do not stay for the next. Later calls overwrite the same text keys.
     */
    var map: MutableMap<String, RequestBody> = mutableMapOf()

    /**
     * Each screen state is a private MutableLiveData behind a read-only LiveData getter, so only
     * this view model can post values.
     */
    private val _deal = MutableLiveData<Deal>()
    val deal: LiveData<Deal>
        get() = _deal
    private val _navigateToLogin = MutableLiveData<Boolean>()
    val navigateToLogin: LiveData<Boolean>
        get() = _navigateToLogin
    private val _isStartFreeTrial = MutableLiveData<Boolean>()
    val isStartFreeTrial: LiveData<Boolean>
        get() = _isStartFreeTrial
    private val _isPerkSelected = MutableLiveData<Boolean>()
    val isPerkSelected: LiveData<Boolean>
        get() = _isPerkSelected
    private val _settings = MutableLiveData<SettingsData>()
    val settings: LiveData<SettingsData>
        get() = _settings
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage
    /**
     * Holds the string resource id of the first failed check, the same id createDeal passes to
     * showToastMessage.
     */
    private val _validationErrorMessage = MutableLiveData<Int>()
    val validationErrorMessage: LiveData<Int>
        get() = _validationErrorMessage
    private val _categories = MutableLiveData<List<Category>>()
    val categories: LiveData<List<Category>>
        get() = _categories


    /**
     * Categories are requested as soon as the view model exists, without showing the progress bar.
     */
    init {
        loadCategories()
    }

    /**
     * Resets the login flag, so an observer that attaches again does not get true replayed and
     * navigate twice.
     */
    fun emptyState() {
        _navigateToLogin.postValue(false)
    }

    /**
     * The progress bar is shown before launching, and handleStartNewTrial hides it when the
     * response arrives.
     */
    fun startFreeTrial(dealId: Int) {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.startFreeTrial(dealId)
                handleStartNewTrial(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Same pattern as startFreeTrial, with the outcome published through isPerkSelected.
     */
    fun selectPerk(dealId: Int, perkId: Int) {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.selectPerk(dealId, perkId)
                handleSelectPerk(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Results reach the settings LiveData, and failures reach errorMessage.
     */
    fun loadSettings() {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.getSettings()
                handleGetSettings(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Checks the fields in a fixed order, and only the first failure is reported. Empty photos
     * together with a blank name report only enter_photo. No request is sent unless every check
     * passes.
     */
    fun createDeal(
        name: String,
        price: String,
        cityId: String,
        lat: String,
        lng: String,
        category: Category?,
        description: String,
        condition: Condition?,
        masterPhotoIndex: String,
        firmPrice: String,
        photos: List<File>,
        locationDetailsEn: String,
        locationDetailsAr: String
    ) {
        try {
            when {

                photos.isEmpty() -> {
                    showToastMessage(R.string.enter_photo)
                    _validationErrorMessage.postValue(R.string.enter_photo)
                }
                name.isBlank() -> {
                    showToastMessage(R.string.enter_name)
                    _validationErrorMessage.postValue(R.string.enter_name)
                }
                // A name of exactly 255 characters passes, and one of 256 characters fails.
                name.length > 255 -> {
                    showToastMessage(R.string.title_is_too_large)
                    _validationErrorMessage.postValue(R.string.title_is_too_large)
                }
                description.isBlank() -> {
                    showToastMessage(R.string.enter_description)
                    _validationErrorMessage.postValue(R.string.enter_description)
                }
                price.isBlank() -> {
                    showToastMessage(R.string.enter_price)
                    _validationErrorMessage.postValue(R.string.enter_price)
                }
                category == null -> {
                    showToastMessage(R.string.enter_category)
                    _validationErrorMessage.postValue(R.string.enter_category)
                }
                condition == null -> {
                    showToastMessage(R.string.enter_condition)
                    _validationErrorMessage.postValue(R.string.enter_condition)
                }
                lat.isBlank() || lng.isBlank() -> {
                    showToastMessage(R.string.enter_location)
                    _validationErrorMessage.postValue(R.string.enter_location)
                }
                // The token is checked only after every field is valid. A missing token sends the
                // user to login with no toast and no validation message.
                preferencesManager.token.isBlank() -> {
                    _navigateToLogin.postValue(true)
                }
                else -> {
                    map.clear()
                    map.put("name", name.toRequestBody())
                    map.put("price", price.toRequestBody())
                    // A cityId of -1 leaves city_id out of the request. A non-numeric cityId makes
                    // toInt throw, and the catch below logs it, so no request is sent.
                    if (cityId.toInt() != -1)
                        map.put("city_id", cityId.toRequestBody())
                    // The user id and the country come from preferences, not from the form.
                    map.put("user_id", preferencesManager.userId.toRequestBody())
                    map.put("category_id", category.id.toString().toRequestBody())
                    map.put("description", description.toRequestBody())
                    map.put("condition", condition.value.toString().toRequestBody())
                    map.put("master_photo_index", masterPhotoIndex.toRequestBody())
                    map.put("firm_price", firmPrice.toRequestBody())
                    // When no country is stored, the safe call yields null, and toString sends the
                    // text "null".
                    map.put("country_id", preferencesManager.country?.id.toString().toRequestBody())
                    map.put("lat", lat.toRequestBody())
                    map.put("lng", lng.toRequestBody())
                    map.put("location_details_en", locationDetailsEn.toRequestBody())
                    map.put("location_details_ar", locationDetailsAr.toRequestBody())
                    // The key carries the file name into the multipart part header
                    photos.forEach {
                        // For a file named a.jpg the key becomes photos[]"; filename="a.jpg.png".
                        // Two files with the same name produce the same key, so the second
                        // replaces the first.
                        map.put("photos[]\"; filename=\"" + it.name + ".png\"", it.asRequestBody())
                    }
                    // The progress bar is shown only after validation passes, so a failed check
                    // never leaves it visible.
                    showProgressbar(true)
                    viewModelScope.launch {
                        val response = restRepository.createDeal(map)
                        handleCreateDeal(response)
                    }
                }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The handlers share one shape. A success with null data posts nothing, a DataError posts its
     * message only when it is non-null, and any other outcome only hides the progress bar.
     */
    private fun handleGetSettings(response: Resource<SettingsData>) {
        when (response) {
            is Resource.Success<SettingsData> -> {
                response.data?.let {
                    _settings.postValue(response.data)
                }
            }
            is Resource.DataError<SettingsData> -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        showProgressbar(false)
    }

    /**
     * The deal created on the server is published through deal for the screen to observe.
     */
    private fun handleCreateDeal(response: Resource<Deal>) {
        when (response) {
            is Resource.Success<Deal> -> {
                response.data?.let {
                    _deal.postValue(response.data)
                }
            }
            is Resource.DataError<Deal> -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        showProgressbar(false)
    }

    private fun handleSelectPerk(response: Resource<*>) {
        when (response) {
            is Resource.Success<*> -> {
                // Success is reported without reading the response body.
                _isPerkSelected.postValue(true)
            }
            is Resource.DataError<*> -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        showProgressbar(false)
    }

    private fun handleStartNewTrial(response: Resource<*>) {
        when (response) {
            is Resource.Success<*> -> {
                _isStartFreeTrial.postValue(true)
                // Stores a marker in preferences that a trial perk has been made, alongside the
                // LiveData flag.
                preferencesManager.madeTrialPerk = (1)
            }
            is Resource.DataError<*> -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        showProgressbar(false)
    }

    /**
     * Can be called again to refresh the list. Each call launches a new request, and the last
     * response to arrive wins.
     */
    fun loadCategories() {
        try {
            viewModelScope.launch {
                val response = restRepository.getCategories()
                handleGetCategories(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * There is no showProgressbar(false) here because loadCategories never shows the progress bar.
     */
    private fun handleGetCategories(response: Resource<List<Category>>) {
        when (response) {
            is Resource.Success<List<Category>> -> {
                response.data?.let {
                    _categories.postValue(response.data)
                }
            }
            is Resource.DataError<List<Category>> -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
    }
}
