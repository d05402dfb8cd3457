/*
 * Loads app settings and the country list from the REST repository as soon as the view model is
 * created, and publishes them through read-only LiveData, with any repository error message going
 * to a separate error stream. Each load turns the progress indicator on, runs the repository call
 * in a coroutine on the view model scope, and hands the Resource result to a handler that posts
 * the data or the error and then turns the indicator off. A successful settings load also stores
 * in preferences whether ads are active. Separately, updateUser writes an online flag to the
 * current user's document in the Firestore "users" collection.
 */
package com.app.bambo.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Country
import com.app.bambo.api.model.SettingsData
import com.app.bambo.api.model.User
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.MyApplication
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository,
    private val authRepository: AuthRepository,
    private val firebaseFirestore: FirebaseFirestore
) : BaseViewModel() {

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    private val _settings: MutableLiveData<SettingsData> = MutableLiveData<SettingsData>()
    val settings: LiveData<SettingsData> get() = _settings

    private val _countries: MutableLiveData<List<Country>> = MutableLiveData<List<Country>>()
    val countries: LiveData<List<Country>> get() = _countries

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Built once from the injected Firestore instance; updateUser addresses documents in it by the
     * stored user id.
     */
    private val userCollectionRef: CollectionReference = firebaseFirestore.collection("users")

    /**
     * Both loads start at construction, so observers get settings and countries without the screen
     * asking; they run as separate coroutines, so either may finish first.
     */
    init {
        getSettings()
        getCountries()
    }

    private fun getSettings() {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                handleGetSettings(restRepository.getSettings())
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun handleGetSettings(response: Resource<SettingsData>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    // The server sends the flag as a number: only 1 enables ads, so 0, 2 or any
                    // other value stores false.
                    preferencesManager.activeAds = it.activeAds == 1
                    // postValue is used because the handler runs inside the launched coroutine;
                    // the value reaches observers on the main thread.
                    _settings.postValue(it)
                }
            }
            is Resource.DataError -> {
                response.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
            }
        }
        // Reached for every result, including a Success with null data, so the indicator is
        // cleared whether or not anything was posted.
        showProgressbar(false)
    }

    /**
     * The isOnline value is written as given; nothing is sent when the device is offline or no
     * token is stored, so a logged-out user is never updated.
     */
    fun updateUser(isOnline: Int) {
        try {
            if(MyApplication.preferencesManager.isInternetConnected) {
                if(preferencesManager.token.isNotBlank()) {
                    viewModelScope.launch {
                        // The document id is the saved user id, and update changes only fields of
                        // an existing document.
                        userCollectionRef.document(preferencesManager.userId).update("is_online", isOnline)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Public so the screen can reload the list; each successful call posts a fresh list, replacing
     * the previous one.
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

    private fun handleGetCountries(response: Resource<List<Country>>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _countries.postValue(it)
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
