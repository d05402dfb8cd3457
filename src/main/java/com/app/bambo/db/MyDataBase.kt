/*
 * Room database with a single entity, SearchHistory, at schema version 1, exposing MyDao.
 */
package com.app.bambo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.app.bambo.api.model.SearchHistory

@Database(entities = [SearchHistory::class],
    version = 1,
    exportSchema = false)
abstract class MyDataBase : RoomDatabase() {
    abstract val dao: MyDao
}
