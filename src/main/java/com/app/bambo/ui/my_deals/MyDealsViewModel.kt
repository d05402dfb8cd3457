/*
 * Backs the my-deals screen. _selectedTab drives deals through switchMap, so every tab change
 * swaps in a new paged stream, seller or buyer. Each stream is cachedIn viewModelScope and
 * survives configuration changes, and showNoAccount is posted when no token is stored.
 */
package com.app.bambo.ui.my_deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.DealSelectedTab
import com.app.bambo.managers.PreferencesManager
import javax.inject.Inject

/**
 * My deals in two tabs: selling (GET seller/deals for my id) and buying (GET buyer/deals). A guest
 * has no deals to load, so the no-account layout is asked for instead.
 */
class MyDealsViewModel @Inject constructor(
    private val restRepository: RestRepository,
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {

    /**
     * Starts on the selling tab, so the seller stream is fetched as soon as deals is first
     * observed.
     */
    private val _selectedTab = MutableLiveData(DealSelectedTab.SELLING.value)
    private val _showNoAccount = MutableLiveData<Boolean>()

    val selectedTab: LiveData<Int> get() = _selectedTab
    val showNoAccount: LiveData<Boolean> get() = _showNoAccount

    /**
     * Reloaded from the first page whenever the tab changes.
     */
    val deals: LiveData<PagingData<Deal>> = _selectedTab.switchMap { tab ->
        if (preferencesManager.token.isBlank()) {
            // Posted rather than set, so observers receive it on a later main-thread pass instead
            // of during this switchMap call; the empty PagingData leaves the list blank.
            _showNoAccount.postValue(true)
            MutableLiveData(PagingData.empty<Deal>())
        } else if (tab == DealSelectedTab.SELLING.value) {
            // userId is stored as a string and turned into the seller id here; toInt throws for a
            // non-numeric value.
            restRepository.getSellerDeals(preferencesManager.userId.toInt()).cachedIn(viewModelScope)
        } else {
            restRepository.getBuyerDeals().cachedIn(viewModelScope)
        }
    }

    fun changeSelectedTab(selectedTab: Int) {
        // Re-selecting the current tab is skipped, since a new value would make switchMap drop the
        // cached stream and refetch from page one.
        if (selectedTab != _selectedTab.value) _selectedTab.value = selectedTab
    }
}
