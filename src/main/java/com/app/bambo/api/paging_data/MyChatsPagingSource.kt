package com.app.bambo.api.paging_data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.bambo.api.model.Chat
import com.app.bambo.api.repository.RestRepository

/**
 * Paging Source Class for the user's chats; note isBuyer comes before isSeller here
 */

class MyChatsPagingSource(
    private val restRepository: RestRepository,
    private val isBuyer: Int? = null,
    private val isSeller: Int? = null,
    private val search: String? = null
) : PagingSource<Int, Chat>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Chat> {
        val currentLoadingPageKey = params.key ?: 1
        return try {
            val result = restRepository.getAllMyChats(
                isSeller, isBuyer, search, params.loadSize, currentLoadingPageKey
            )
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
    override fun getRefreshKey(state: PagingState<Int, Chat>): Int? = null
}
