package com.app.bambo.api.paging_data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.bambo.api.model.Deal
import com.app.bambo.api.repository.RestRepository

/**
 * Paging Source Class for Related Deals
 */

class RelatedDealsPagingSource(
    private val restRepository: RestRepository,
    private val dealId: Int,
    private val categoryId: Int? = null,
    private val cityId: Int? = null,
    private val fromPrice: Double? = null,
    private val toPrice: Double? = null,
    private val search: String? = null
) : PagingSource<Int, Deal>() {

    /**
     * Keys are item offsets; a null key means the first load. The 1-based page requested is
     * derived from the offset and the load size.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Deal> {
        val offset = params.key ?: 0
        val currentLoadingPageKey = offset / params.loadSize + 1
        return try {
            val result = restRepository.getAllRelatedDeals(
                dealId,
                categoryId,
                cityId,
                fromPrice,
                toPrice,
                search,
                params.loadSize,
                page = currentLoadingPageKey
            )
            val error = result.exception
            // A missing body is treated as an empty page, which also ends paging below.
            val list = result.data ?: listOf()

            // A repository-reported exception is surfaced as a load error rather than an empty
            // page.
            if (error != null) {
                LoadResult.Error(error)
            } else {
                // No previous page before page 1; an empty page stops further appends, so a short
                // but non-empty last page still triggers one more request.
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
