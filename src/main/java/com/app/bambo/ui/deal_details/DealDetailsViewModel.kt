/*
 * Holds the state of the deal details screen and runs its network calls: loading the deal, sending
 * a buyer offer, fetching related deals and deleting the deal. dealId and an optional whole deal
 * come from the navigation arguments in SavedStateHandle. Construction either posts that deal or
 * fetches it by id, so observers of deal get a value without the screen asking. The public actions
 * launch a coroutine on viewModelScope that calls RestRepository and passes the Resource result to
 * a private handler. The handler posts either the data or the error message to LiveData and,
 * except in handleGetDeal, turns its loading indicator off.
 */
package com.app.bambo.ui.deal_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.OfferId
import com.app.bambo.api.model.RelatedDeals
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.api.requests.DeleteDealRequest
import com.app.bambo.base.BaseViewModel
import com.app.bambo.ui.MyApplication
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DealDetailsViewModel @Inject constructor(
  private val restRepository: RestRepository,
  state: SavedStateHandle
) : BaseViewModel() {

  /**
   * The deal currently shown, set at construction, by fetchDeal or by updateDeal.
   */
  private val _deal = MutableLiveData<Deal>()
  val deal: LiveData<Deal> get() = _deal

  private val _offerId = MutableLiveData<Event<Int>>()
  val offerId: LiveData<Event<Int>> get() = _offerId

  /**
   * Posted true only after a successful delete and never reset to false in this class.
   */
  private val _isDeleted = MutableLiveData<Boolean>()
  val isDeleted: LiveData<Boolean> get() = _isDeleted

  private val _relatedDeals = MutableLiveData<RelatedDeals>()
  val relatedDeals: LiveData<RelatedDeals> get() = _relatedDeals

  private val _errorMessage = MutableLiveData<String>()
  val errorMessage: LiveData<String> get() = _errorMessage

  /**
   * Raised when the connectivity flag is off before a call, or when fetching the deal fails with a
   * connection or timeout exception.
   */
  private val _showNoInternet = MutableLiveData<Boolean>()
  val showNoInternet: LiveData<Boolean> get() = _showNoInternet

  /**
   * The !! throws if the handle holds no non-null dealId. A value of -1 from the argument defaults
   * is passed unchecked to getDeal and deleteDeal.
   */
  private val dealId: Int = state["dealId"]!!
  /**
   * Non-null only when the caller passed a whole Deal. The init block uses it to decide whether a
   * network fetch is needed.
   */
  private val updatedDeal: Deal? = state["deal"]

  /**
   * Replaces the shown deal without a network call. Because it uses postValue, it can be called
   * from any thread.
   */
  fun updateDeal(deal: Deal) {
    _deal.postValue(deal)
  }

  init {
    // A deal passed in the arguments is shown directly; otherwise it is loaded by id
    if (updatedDeal != null) {
      _deal.postValue(updatedDeal!!)
    } else {
      // This is safe because property initialisers run in declaration order before this init
      // block, so dealId is already set when fetchDeal reads it.
      fetchDeal()
    }
  }

  /**
   * The offer goes to the dealId parameter, not the stored one. The try only guards setup and the
   * launch call; an exception thrown inside the coroutine does not reach this catch.
   */
  fun sendOffer(dealId: Int, price: Double) {
    try {
      if (!MyApplication.preferencesManager.isInternetConnected) {
        _showNoInternet.postValue(true)
        return
      }
      showProgressbar(true)
      viewModelScope.launch {
        val response = restRepository.buyerSendOffer(dealId, price)
        handleSendOffer(response)
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * This method never shows the skeleton, but its handler hides it. That also clears the skeleton
   * left on by fetchDeal, whose handler does not turn it off.
   */
  fun getLimitedRelatedDeals(dealId: Int) {
    try {
      if (!MyApplication.preferencesManager.isInternetConnected) {
        _showNoInternet.postValue(true)
        return
      }
      viewModelScope.launch {
        val response = restRepository.getLimitedRelatedDeals(dealId)
        handleGetLimitedRelatedDeals(response)
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * There is no connectivity check before the request. A connect or timeout failure is reported
   * afterwards through showNoInternet instead.
   */
  fun fetchDeal() {
    try {
      showSkeleton(true)
      viewModelScope.launch {
        val response = restRepository.getDeal(dealId)
        handleGetDeal(response)
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  /**
   * When offline, it shows a message through MainActivity rather than posting showNoInternet as
   * the other actions do.
   */
  fun deleteDeal() {
    try {
      if (!MyApplication.preferencesManager.isInternetConnected) {
        MainActivity.showMessage(R.string.no_internet_connection)
        return
      }
      showProgressbar(true)
      viewModelScope.launch {
        val response = restRepository.deleteDeal(DeleteDealRequest(dealId))
        handleDeleteDeal(response)
      }
    } catch (e: Exception) {
      Timber.d(e)
    }
  }

  private fun handleSendOffer(response: Resource<OfferId>) {
    // A Success whose offerId is null throws at the !!. A Success with null data posts nothing.
    // The progress bar is hidden whenever the handler runs to its end.
    when (response) {
      is Resource.Success -> response.data?.let { _offerId.postValue(Event(it.offerId!!)) }
      is Resource.DataError -> response.errorMessage?.let { _errorMessage.postValue(it) }
    }
    showProgressbar(false)
  }

  /**
   * The skeleton shown by fetchDeal stays on here. Only handleGetLimitedRelatedDeals hides it.
   */
  private fun handleGetDeal(response: Resource<Deal>) {
    when (response) {
      is Resource.Success -> response.data?.let { _deal.postValue(it) }
      is Resource.DataError -> {
        response.errorMessage?.let { _errorMessage.postValue(it) }
        // These exception types indicate the server could not be reached, so the offline view is
        // shown in addition to the error text.
        if (response.exception is ConnectException || response.exception is SocketTimeoutException) {
          _showNoInternet.postValue(true)
        }
      }
    }
  }

  private fun handleGetLimitedRelatedDeals(response: Resource<RelatedDeals>) {
    when (response) {
      is Resource.Success -> response.data?.let { _relatedDeals.postValue(it) }
      is Resource.DataError -> response.errorMessage?.let { _errorMessage.postValue(it) }
    }
    showSkeleton(false)
  }

  /**
   * Only Success signals deletion and its data is ignored, so any Resource type is accepted.
   */
  private fun handleDeleteDeal(response: Resource<*>) {
    when (response) {
      is Resource.Success -> _isDeleted.postValue(true)
      is Resource.DataError -> response.errorMessage?.let { _errorMessage.postValue(it) }
    }
    showProgressbar(false)
  }
}
