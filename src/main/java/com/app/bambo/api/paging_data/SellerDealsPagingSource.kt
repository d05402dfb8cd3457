/*
 * Pages a seller's deals from the repository for the Paging library, using 1-based page numbers as
 * keys. Each load asks for a fixed page of ten deals for the given user, whatever load size the
 * pager requests. An empty page ends paging, and a refresh restarts at page 1.
 */
package com.app.bambo.api.paging_data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository

/**
 * Paging Source Class for Seller Deals
 */

class SellerDealsPagingSource(
    private val restRepository: RestRepository,
    private val userId: Int
) : PagingSource<Int, Deal>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Deal> {
        // A null key is the first load, so it maps to page 1; for example, key 3 fetches page 3
        // with prevKey 2 and nextKey 4.
        val currentLoadingPageKey = params.key ?: 1
        return try {
            val result = restRepository.getAllSellerDeals(
                perPage = 10,
                page = currentLoadingPageKey,
                userId = userId
            )
            val error = result.exception
            val list = result.data ?: listOf()

            // An exception reported in the result takes precedence, even if data came back with
            // it.
            if (error != null) {
                LoadResult.Error(error)
            } else {
                LoadResult.Page(
                    data = list,
                    prevKey = if (currentLoadingPageKey == 1) null else currentLoadingPageKey.minus(
                        1
                    ),
                    nextKey = if (list.isNotEmpty()) currentLoadingPageKey.plus(1) else null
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
