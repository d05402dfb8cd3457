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
        val currentLoadingPageKey = params.key ?: 1
        return try {
            val result = restRepository.getAllNotifications(token, params.loadSize, currentLoadingPageKey)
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
    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? = null
}
