/*
 * Checks the search-history queries of the DAO built by AppModule.provideDatabase directly,
 * without any screen. It inserts eight entries, checks the newest-six listing, the exact-text
 * lookup, a single delete and clear-all. LiveData results are read through await, inside
 * runBlocking on the test thread.
 */
package com.app.bambo.db

import android.os.Looper
import androidx.lifecycle.LiveData
import com.app.bambo.api.model.SearchHistory
import com.app.bambo.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    /**
     * Observes forever, then runs up to 200 rounds of idling the main looper and sleeping 10 ms,
     * about two seconds in all. It returns the first non-null value delivered, or fails with "no
     * value".
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    /** The search screen shows the newest six, de-duplicates through the exact-text lookup, deletes one and clears all. */
    @Test
    fun searchHistory() = runBlocking {
        val dao = AppModule.provideDatabase(RuntimeEnvironment.getApplication()).dao
        (1..8).forEach { dao.addSearch(SearchHistory(text = "deal $it", time = it.toLong())) }
        // Times run from 1 to 8, and newest-first with a cap of six gives "deal 8" down to "deal
        // 3".
        assertEquals((8 downTo 3).map { "deal $it" }, dao.getAllSearch().await().map { it.text })
        val same = dao.getSameSearchHistory("deal 5").await()
        assertEquals(listOf("deal 5"), same.map { it.text })
        // deleteSearch returns the number of rows removed, here exactly one for the looked-up id.
        assertEquals(1, dao.deleteSearch(same[0].id!!))
        assertEquals(emptyList<SearchHistory>(), dao.getSameSearchHistory("deal 5").await())
        dao.emptySearchDataBase()
        assertEquals(emptyList<SearchHistory>(), dao.getAllSearch().await())
    }
}
