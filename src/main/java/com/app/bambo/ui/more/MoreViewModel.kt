/*
 * Backs the More screen: most public actions check the stored connectivity flag, show a progress
 * bar, call a repository inside viewModelScope and pass the Resource result to a private handler
 * that posts LiveData and hides the bar. Logout and account deletion share handleSignOut, which
 * marks the user offline in Firestore, signs out of Firebase Auth, clears preferences, empties the
 * local search database and posts isLogOut. showNoAccount starts true when no token is stored. A
 * language change made offline is saved locally and reported at once, with no server call.
 */
package com.app.bambo.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.repository.AuthRepository
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.api.requests.DeleteAccountRequest
import com.app.bambo.api.requests.EnablePushNotificationsRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.PushNotifications
import com.app.bambo.managers.PreferencesManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class MoreViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val restRepository: RestRepository,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseFirestore: FirebaseFirestore
) : BaseViewModel() {

    private val _isLogOut = MutableLiveData<Boolean>()
    val isLogOut: LiveData<Boolean> get() = _isLogOut

    private val _showNoAccount = MutableLiveData<Boolean>()
    val showNoAccount: LiveData<Boolean> get() = _showNoAccount

    private val _isLanguageChanged = MutableLiveData<Boolean>()
    val isLanguageChanged: LiveData<Boolean> get() = _isLanguageChanged

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Built once at construction; updateUser writes into the document keyed by the stored userId.
     */
    private val userCollectionRef: CollectionReference = firebaseFirestore.collection("users")

    /**
     * Set at the start of changeLanguage, so it holds the latest requested language on both the
     * offline and online paths.
     */
    var lang = ""

    init {
        // A blank token, whether empty or whitespace, means nobody is signed in, so the screen can
        // show its no-account state from the start.
        if (preferencesManager.token.isBlank()) {
            _showNoAccount.postValue(true)
        }
    }

    private fun logoutFromFirebase() {
        try {
            // The try only surrounds starting the coroutine; signOut itself runs later inside
            // viewModelScope.
            viewModelScope.launch {
                firebaseAuth.signOut()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Change language
     */
    fun changeLanguage(lang: String) {
        try {
            this.lang = lang
            // Offline, the language is saved and isLanguageChanged is posted straight away. The
            // early return comes before showProgressbar, so no progress bar is left to hide.
            if (!preferencesManager.isInternetConnected) {
                preferencesManager.language = (lang)
                _isLanguageChanged.postValue(true)
                showToastMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)

            viewModelScope.launch {
                // handleChangeLanguage hides the progress bar for every response type.
                val response = restRepository.changeLanguage(lang)
                handleChangeLanguage(response)
            }
        } catch (exception: Exception) {
            // Hides the bar shown above if something throws before or while the coroutine is
            // launched.
            showProgressbar(false)
            Timber.d(exception)
        }
    }

    /**
     * Delete Account
     */
    fun deleteAccount(reasonId: Int) {
        try {
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }
            showProgressbar(true)

            viewModelScope.launch {
                val response = restRepository.deleteAccount(DeleteAccountRequest(reasonId))
                // Deletion reuses the logout handler, so a successful delete ends with the same
                // local cleanup.
                handleSignOut(response)
            }
        } catch (exception: Exception) {
            showProgressbar(false)
            Timber.d(exception)
        }
    }

    /**
     * Call logout api
     */
    fun logout() {
        try {
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                val response = authRepository.logout()
                handleSignOut(response)
            }
        } catch (exception: Exception) {
            showProgressbar(false)
            Timber.d(exception)
        }
    }

    /**
     * On / Off promotion and deal push notifications
     */
    fun enablePushNotifications(promotion: Int? = null, deal: Int? = null) {
        try {
            if (!preferencesManager.isInternetConnected) {
                showToastMessage(R.string.no_internet_connection)
                return
            }

            // A null argument leaves its stored setting untouched. Any non-null value other than
            // ON is stored as OFF; for example, promotion = 5 is saved as OFF. Both are saved
            // before the server answers.
            promotion?.let { it ->
                preferencesManager.promotionPushNotifications = (
                    if (it == PushNotifications.ON.value) PushNotifications.ON.value
                    else PushNotifications.OFF.value
                )
            }
            deal?.let { it ->
                preferencesManager.dealPushNotifications = (
                    if (it == PushNotifications.ON.value) PushNotifications.ON.value
                    else PushNotifications.OFF.value
                )
            }

            showProgressbar(true)
            viewModelScope.launch {
                // The raw arguments are sent as given, nulls included, not the normalised values
                // saved above.
                val response = restRepository.enablePushNotifications(
                    EnablePushNotificationsRequest(promotion, deal)
                )
                handleEnablePushNotifications(response)
            }
        } catch (exception: Exception) {
            showProgressbar(false)
            Timber.d(exception)
        }
    }

    /**
     * Empty local search histories when user logout / delete account
     */
    fun emptySearchHistory() {
        try {
            // No connectivity check is made because only the local database is emptied.
            viewModelScope.launch {
                restRepository.emptyDataBase()
            }
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }

    /**
     * Handle change language response
     */
    private fun handleChangeLanguage(response: Resource<Any?>) {
        if (response is Resource.Success) {
            // On success the locally saved language is set to an empty string. This differs from
            // the offline path, which stores the requested value.
            preferencesManager.language = ("")
            _isLanguageChanged.postValue(true)
        } else if (response is Resource.DataError) {
            // A DataError with a null message posts nothing. Any other Resource type matches
            // neither branch, and only the progress bar is hidden.
            response.errorMessage?.let {
                _errorMessage.postValue(it)
                Timber.d(it)
            }
        }
        showProgressbar(false)
    }

    /**
     * Handle enable push notifications response
     */
    private fun handleEnablePushNotifications(response: Resource<Any?>) {
        // Success needs no work here; the local settings were already written in
        // enablePushNotifications.
        if (response is Resource.Success) {
        } else if (response is Resource.DataError) {
            response.errorMessage?.let { errorMessage ->
                _errorMessage.postValue(errorMessage)
                Timber.d(errorMessage)
            }
        }
        showProgressbar(false)
    }

    /**
     * Handle logout response
     */
    private fun handleSignOut(logoutResponse: Resource<Any?>) {
        // updateUser is called before clearAll because it relies on the stored token and user id.
        // The screen flags are posted last, after all the cleanup calls have been started.
        if (logoutResponse is Resource.Success) {
            updateUser()
            logoutFromFirebase()
            preferencesManager.clearAll()
            emptySearchHistory()
            _showNoAccount.postValue(false)
            _isLogOut.postValue(true)
        } else if (logoutResponse is Resource.DataError) {
            logoutResponse.errorMessage?.let { _errorMessage.postValue(it) }
        }
        showProgressbar(false)
    }

    /**
     * Mark the user as offline in the users collection
     */
    private fun updateUser() {
        try {
            // Only signed-in users are marked offline, by setting is_online to 0. The update is
            // not awaited, so its outcome is never checked.
            if (preferencesManager.token.isNotBlank()) {
                viewModelScope.launch {
                    userCollectionRef.document(preferencesManager.userId).update("is_online", 0)
                }
            }
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }
}
