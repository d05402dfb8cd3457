/*
 * Pages one category's deals, narrowed by an optional city, price range and search text. These
 * stay fixed for the life of this source, so a new filter needs a new source.
 */
package com.app.bambo.api.paging_data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository

/**
 * Paging Source Class for one category's deals
 */

class CategoryDealsPagingSource(
    private val restRepository: RestRepository,
    private val categoryId: Int,
    private val cityId: Int? = null,
    private val fromPrice: Double? = null,
    private val toPrice: Double? = null,
    private val search: String? = null
) : PagingSource<Int, Deal>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Deal> {
        // Keys are item offsets: the first load asks for more items than the pages after it.
        val offset = params.key ?: 0
        // Offsets become 1-based pages by whole-number division, which lines up while each offset
        // is a multiple of the current loadSize, as the keys below produce (for example 0, 60, 80
        // for loads of 60, 20, 20).
        val currentLoadingPageKey = offset / params.loadSize + 1
        return try {
            val result = restRepository.getAllCategoryDeals(
                categoryId, cityId, fromPrice, toPrice, search,
                params.loadSize, currentLoadingPageKey
            )
            val error = result.exception
            // A missing list counts as empty, which leaves nextKey null and ends the paging.
            val list = result.data ?: listOf()
            if (error != null) {
                LoadResult.Error(error)
            } else {
                // prevKey steps back one load but never below 0; nextKey steps forward one load
                // while the page had items, so the first empty page marks the end.
                LoadResult.Page(
                    data = list,
                    prevKey = if (offset == 0) null else maxOf(offset - params.loadSize, 0),
                    nextKey = if (list.isNotEmpty()) offset + params.loadSize else null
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
