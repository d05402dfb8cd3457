/*
 * Pages the notification list for Paging 3, sending the same token on every load. Each offset key
 * becomes a page number, and each reply becomes a page or an error. The token is fixed at
 * construction, so a new token needs a new source.
 */
package com.app.bambo.api.paging_data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.bambo.api.model.Notification
import com.app.bambo.api.repository.RestRepository

/**
 * Paging Source Class for Notifications; the token is the one it was created with.
 */

class NotificationPagingSource(
    private val restRepository: RestRepository,
    private val token: String
) : PagingSource<Int, Notification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        // Keys are item offsets: the first load asks for more items than the pages after it.
        val offset = params.key ?: 0
        // Offset 40 with a load of 20 asks for page 3.
        val currentLoadingPageKey = offset / params.loadSize + 1
        return try {
            val result = restRepository.getAllNotifications(token, params.loadSize, currentLoadingPageKey)
            val error = result.exception
            val list = result.data ?: listOf()
            if (error != null) {
                LoadResult.Error(error)
            } else {
                // From offset 40 the neighbours are 20 before and 60 after, the latter only while
                // this page had notifications.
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
    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? = null
}
