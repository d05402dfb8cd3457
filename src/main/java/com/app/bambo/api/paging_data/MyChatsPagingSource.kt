/*
 * Pages the user's chats for Paging 3, filtered by buyer or seller flags and a search text. Each
 * offset key becomes a page number for getAllMyChats, and each reply becomes either a page with
 * offset keys or an error.
 */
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
        // Keys are item offsets: the first load asks for more items than the pages after it.
        val offset = params.key ?: 0
        // With an initial load of 60 and later loads of 20, the keys run 0, 60, 80, which gives
        // pages 1, 4 and 5.
        val currentLoadingPageKey = offset / params.loadSize + 1
        return try {
            val result = restRepository.getAllMyChats(
                isSeller, isBuyer, search, params.loadSize, currentLoadingPageKey
            )
            val error = result.exception
            val list = result.data ?: listOf()
            if (error != null) {
                LoadResult.Error(error)
            } else {
                // There is no previous key at offset 0, and an empty reply ends the list.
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
    override fun getRefreshKey(state: PagingState<Int, Chat>): Int? = null
}
