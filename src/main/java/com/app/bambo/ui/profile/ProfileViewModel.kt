/*
 * Holds the state for a user's profile screen, starting from the User passed in the saved-state
 * "user" argument. loadUser publishes that user. The `deals` LiveData switch-maps each published
 * user to that seller's paged deals, cached in viewModelScope. loadProfile fetches the profile
 * from RestRepository and sends the result to `profile`, `errorMessage` or `showNoInternet`. The
 * progress indicator is driven through the inherited showProgressbar.
 */
package com.app.bambo.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.Profile
import com.app.bambo.api.model.User
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.ProfileSelectedTab
import com.app.bambo.managers.PreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository,
    state: SavedStateHandle
) : BaseViewModel() {

    private val _profile = MutableLiveData<Profile>()
    private val _user = MutableLiveData<User>()
    private val _errorMessage = MutableLiveData<String>()
    private val _showNoInternet = MutableLiveData<Boolean>()
    private val _selectedTab = MutableLiveData<Int>()

    val profile: LiveData<Profile> get() = _profile
    val user: LiveData<User> get() = _user
    val errorMessage: LiveData<String> get() = _errorMessage
    val showNoInternet: LiveData<Boolean> get() = _showNoInternet
    val selectedTab: LiveData<Int> get() = _selectedTab

    /**
     * This starts as an empty placeholder and is replaced in init, so a reference taken before
     * that assignment never emits pages.
     */
    var deals: LiveData<PagingData<Deal>> = MutableLiveData<PagingData<Deal>>()

    /**
     * The non-null assertion makes construction fail if the "user" argument is absent.
     */
    private val argsUser: User = state.get<User>("user")!!

    init {
        viewModelScope.launch {
            changeSelectedTab(ProfileSelectedTab.PROFILE.value)
            // The switchMap emits only after loadUser posts a user. Each new user starts a fresh
            // getSellerDeals stream, and the user's id must be non-null.
            deals = user.switchMap { user ->
                restRepository.getSellerDeals(user.id!!).cachedIn(viewModelScope)
            }

        }
    }

    /**
     * postValue lets this be called off the main thread. If several values are posted before the
     * main thread runs, only the last is delivered.
     */
    fun changeSelectedTab(selectedTab: Int) {
        _selectedTab.postValue(selectedTab)
    }

    fun loadUser(){
        _user.postValue(argsUser)
    }


    fun loadProfile() {
        try {
            // The indicator is shown before the request starts and is hidden in handleGetProfile
            // once a result arrives.
            showProgressbar(true)
            viewModelScope.launch {
                val res = restRepository.getProfile(argsUser.id!!)
                handleGetProfile(res)
            }
        } catch (e: Exception) {
            showProgressbar(false)
            Timber.d(e)
        }

    }

    /**
     * A Success without data posts nothing. A DataError posts its message if present. A connection
     * or timeout exception also posts showNoInternet and returns early, which skips the
     * showProgressbar(false) call at the end.
     */
    private fun handleGetProfile(res: Resource<Profile>) {
        when (res) {
            is Resource.Success -> {
                res.data?.let { data ->
                    _profile.postValue(data)

                }
            }
            is Resource.DataError -> {
                res.errorMessage?.let {
                    _errorMessage.postValue(it)
                }
                res.exception?.let {
                    when (it) {
                        is ConnectException, is SocketTimeoutException -> {
                            _showNoInternet.postValue(
                                true
                            )
                            return
                        }
                    }
                }
            }
        }
        // This is reached for Success, for a DataError without a connection or timeout exception,
        // and for any other Resource subtype.
        showProgressbar(false)

    }


}
