/*
 * Loads one deal by the id held in saved state as soon as the view model is created, lets the
 * screen edit it, and sends the edited fields back as a multipart map. Every network call follows
 * the same path: show the progress bar, launch a coroutine on viewModelScope, then hand the
 * Resource to a handler that posts to LiveData and hides the bar. Results reach the screen only
 * through the exposed LiveData: the fetched deal, the updated deal, an image-deleted flag, server
 * error text, and a string resource id for the first failed validation.
 */
package com.app.bambo.ui.update_deal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Condition
import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class UpdateDealViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository,
    state: SavedStateHandle,
) : BaseViewModel() {

    private val _deal = MutableLiveData<Deal>()
    val deal: LiveData<Deal> = _deal
    private val _updatedDeal = MutableLiveData<Deal>()
    val updatedDeal: LiveData<Deal> = _updatedDeal
    private val _isImageDeleted = MutableLiveData<Boolean>()
    val isImageDeleted: LiveData<Boolean> = _isImageDeleted
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    private val _validationErrorMessage = MutableLiveData<Int>()
    val validationErrorMessage: LiveData<Int> = _validationErrorMessage
    /**
     * The !! throws during construction if saved state has no "dealId" entry. That happens before
     * init, so no fetch is started.
     */
    private val dealId = state.get<Int>("dealId")!!

    /**
     * This block is declared after dealId, so the id is already read when the first fetch starts.
     */
    init {
        fetchDeal()
    }

    private fun fetchDeal() {
        // The try covers only the synchronous part. launch returns at once, so an exception raised
        // inside the coroutine does not reach this catch.
        try {
            if (!preferencesManager.isInternetConnected) {
                // When offline, the method returns before the progress bar is shown, and deal
                // stays without a value.
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.getDeal(dealId)
                handleGetDeal(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun updateDeal(
        name: String, price: String, cityId: String,
        lat: String, lng: String, category: Category?, description: String,
        condition: Condition?, newMasterPhotoIndex: String? = null, oldMasterPhotoId: String? = null,
        firmPrice: String, newPhotos: List<File>, isPhotosEmpty: Boolean, deletedImagesId: List<Int>) {
        // Checks run in a fixed order and stop at the first failure, which shows a toast and posts
        // the same resource id. For example, a blank name together with a null category reports
        // only enter_name, and nothing is sent.
        try {
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }
            val map = mutableMapOf<String, RequestBody>()

            if (name.isBlank()) {
                showToastMessage(R.string.enter_name)
                _validationErrorMessage.postValue(R.string.enter_name)
                return
            }
            // This runs after the blank check. A 255-character name passes and a 256-character
            // name fails.
            if (name.length > 255) {
                showToastMessage(R.string.title_is_too_large)
                _validationErrorMessage.postValue(R.string.title_is_too_large)
                return
            }
            if (description.isBlank()) {
                showToastMessage(R.string.enter_description)
                _validationErrorMessage.postValue(R.string.enter_description)
                return
            }
            if (price.isBlank()) {
                showToastMessage(R.string.enter_price)
                _validationErrorMessage.postValue(R.string.enter_price)
                return
            }
            if (category == null) {
                showToastMessage(R.string.enter_category)
                _validationErrorMessage.postValue(R.string.enter_category)
                return
            }
            if (condition == null) {
                showToastMessage(R.string.enter_condition)
                _validationErrorMessage.postValue(R.string.enter_condition)
                return
            }
            // Photo presence comes from the caller's flag, not from newPhotos, so a call with no
            // new files still passes when the flag is false.
            if (isPhotosEmpty) {
                showToastMessage(R.string.enter_photo)
                _validationErrorMessage.postValue(R.string.enter_photo)
                return
            }
            if (lat.isBlank() || lng.isBlank()) {
                showToastMessage(R.string.enter_location)
                _validationErrorMessage.postValue(R.string.enter_location)
                return
            }

            map["name"] = name.toRequestBody()
            map["price"] = price.toRequestBody()
            val country = preferencesManager.country
            // If country is null, country?.id is null and toString() yields the text "null", which
            // is sent as is.
            map["country_id"] = country?.id.toString().toRequestBody()
            map["user_id"] = preferencesManager.userId.toRequestBody()
            map["category_id"] = category.id.toString().toRequestBody()
            map["description"] = description.toRequestBody()
            map["condition"] = condition.value.toString().toRequestBody()
            // The optional master-photo fields are added only when non-null; otherwise the key is
            // left out of the request.
            newMasterPhotoIndex?.let { map["new_master_photo_index"] = newMasterPhotoIndex.toRequestBody() }
            oldMasterPhotoId?.let { map["old_master_photo_id"] = oldMasterPhotoId.toRequestBody() }
            map["firm_price"] = firmPrice.toRequestBody()
            map["lat"] = lat.toRequestBody()
            map["lng"] = lng.toRequestBody()

            // The part name carries the filename so each file is sent as a multipart file part
            if (newPhotos.isNotEmpty()) {
                for (photo in newPhotos) {
                    // The key embeds the file name with ".png" appended, so "a.jpg" is sent as
                    // "a.jpg.png". Two files with the same name produce one key, and only the
                    // later file is kept.
                    map["photos[]\"; filename=\"${photo.name}.png\""] = photo.asRequestBody()
                }
            }

            if (deletedImagesId.isNotEmpty()) {
                for (i in deletedImagesId.indices) {
                    // Ids are sent under indexed keys. For example, [7, 9] becomes
                    // deleted_photos[0]="7" and deleted_photos[1]="9".
                    map["deleted_photos[$i]"] = deletedImagesId[i].toString().toRequestBody()
                }
            }

            // The progress bar is shown only after every check has passed, so a failed validation
            // never leaves it on.
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.updateDeal(dealId, map)
                handleUpdateDeal(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun deletedDealImage(photoId: Int) {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.deleteDealImage(photoId)
                handleDeleteDealImage(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleUpdateDeal(response: Resource<Deal>) {
        // A Success with null data posts nothing, but the bar is still hidden below.
        when (response) {
            is Resource.Success -> {
                response.data?.let { _updatedDeal.postValue(it) }
            }
            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    private fun handleGetDeal(response: Resource<Deal>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let { _deal.postValue(it) }
            }
            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    /**
     * Success posts true without reading the response data. This view model never posts false
     * here.
     */
    private fun handleDeleteDealImage(response: Resource<Any>) {
        when (response) {
            is Resource.Success -> {
                _isImageDeleted.postValue(true)
            }
            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }
}
