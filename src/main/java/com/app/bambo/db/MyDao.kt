/*
 * Room data-access interface for the search_history table: suspend functions write and delete
 * rows, while the LiveData queries re-emit whenever that table changes.
 */
package com.app.bambo.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import com.app.bambo.api.model.SearchHistory

@Dao
interface MyDao {
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM search_history ORDER BY id DESC LIMIT 0,6")
    fun getAllSearch(): LiveData<List<SearchHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSearch(searchHistory: SearchHistory): Long


    @Query("DELETE FROM search_history WHERE id = :id")
    suspend fun deleteSearch(id: Int): Int

    /**
     * The text is bound as-is, so callers add % wildcards for partial matches.
     */
    @Query("SELECT * FROM search_history WHERE textSearch LIKE :text")
    fun getSameSearchHistory(text:String): LiveData<List<SearchHistory>>


    @Query("DELETE FROM search_history")
    suspend fun emptySearchDataBase()

}
