package com.app.bambo.api.paging_data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository

/**
 * Paging Source Class for the deals the user bought or made offers on
 */

class BuyerDealsPagingSource(
    private val restRepository: RestRepository
) : PagingSource<Int, Deal>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Deal> {
        val currentLoadingPageKey = params.key ?: 1
        return try {
            val result = restRepository.getAllBuyerDeals(params.loadSize, currentLoadingPageKey)
            val error = result.exception
            val list = result.data ?: listOf()
            if (error != null) {
                LoadResult.Error(error)
            } else {
                LoadResult.Page(
                    data = list,
                    prevKey = if (currentLoadingPageKey == 1) null else currentLoadingPageKey - 1,
                    nextKey = if (list.isNotEmpty()) currentLoadingPageKey + 1 else null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Deal>): Int? = null
}
