package com.app.bambo.api.paging_data

import androidx.paging.PagingSource.LoadResult
import com.app.bambo.api.Resource

/**
 * The paging rule shared by the sources here, as in RelatedDealsPagingSource: pages start at 1, an
 * exception carried by the result is a load error, and an empty page ends paging.
 */
internal fun <T : Any> Resource<List<T>>.toLoadResult(page: Int): LoadResult<Int, T> {
    val error = exception
    if (error != null) return LoadResult.Error(error)
    val list = data ?: listOf()
    return LoadResult.Page(
        data = list,
        prevKey = if (page == 1) null else page - 1,
        nextKey = if (list.isNotEmpty()) page + 1 else null
    )
}

