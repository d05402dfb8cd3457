/*
 * Robolectric tests of the search screen, with its category chips, filter sheet and sort menu, and
 * of the legacy search screen with its recent-searches list. names keeps only the three seeded
 * deal titles in screen order, so sort and filter results compare as ordered lists. legacySearch
 * opens the legacy screen through HomeFragment's navigation and waits for the empty history.
 * history reads the titles of the recent-search rows currently laid out.
 */
package com.app.bambo.browse

import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.browse.Browse.see
import com.app.bambo.browse.Browse.shown
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.app.bambo.extentions.navigateTo
import com.app.bambo.ui.home.HomeFragment
import com.app.bambo.ui.home.HomeFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search with chips, filter and sort, and the legacy search with its history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SearchTest {
    @get:Rule
    val app = AppRule()

    private fun names() = app.texts().filter { it in listOf("Phone", "Laptop", "Sofa") }

    @Test
    fun searchWithChipsFilterAndSort() {
        Browse.deals(app)
        Browse.home(app)
        see(app, "Phone")
        app.tap("Search deals")
        see(app, "Sofa")
        app.tap(R.id.sort)
        // The sort menu is opened, the activity rotated, and the menu opened again, so the choices
        // act on the recreated screen.
        app.rotate()
        app.tap(R.id.sort)
        app.tap("Lowest price")
        // The two price orders imply that Phone is the cheapest deal and Laptop the dearest.
        app.settle { names() == listOf("Phone", "Sofa", "Laptop") }
        app.tap(R.id.sort)
        app.tap("Highest price")
        app.settle { names() == listOf("Laptop", "Sofa", "Phone") }
        app.tap(R.id.sort)
        app.tap("Most recent")
        app.settle { names() == listOf("Sofa", "Laptop", "Phone") }
        app.tap("Furniture")
        // The Furniture chip leaves only Sofa; All restores every category before the text search.
        app.settle { names() == listOf("Sofa") }
        app.tap("All")
        Browse.search(app, "lap")
        app.settle { names() == listOf("Laptop") }
        app.tap(R.id.clear_search)
        Browse.filter(app)
        app.rotate()
        Browse.filter(app)
        Browse.pick(app, R.id.category_spinner, "Electronics")
        app.type(R.id.from_price, "50")
        app.type(R.id.to_price, "500")
        app.tap("Show result")
        // Electronics with a range of 50 to 500 leaves Phone. The settle condition compares the
        // whole list, not just whether Phone is present.
        app.settle { names() == listOf("Phone") }
        Browse.filter(app)
        app.tap("Clear")
        // Clear brings all three deals back.
        app.settle { names().size == 3 }
        app.tap("Phone")
        assertEquals(R.id.dealDetailesFragment, shown())
    }

    private fun legacySearch() {
        Browse.home(app)
        see(app, "Phone")
        HomeFragment.fragment.navigateTo(HomeFragmentDirections.actionHomeFragmentToSearchAllDealsFragment())
        see(app, "No recent searches")
    }

    /**
     * Reads only the children that are laid out, so it relies on the tall h2000dp screen showing
     * every row.
     */
    private fun history() = Browse.list(app, R.id.recent_searches_list).let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun legacySearchKeepsLastSixQueries() {
        Browse.deals(app)
        legacySearch()
        Browse.search(app, "sofa")
        see(app, "Sofa")
        assertEquals(listOf("Sofa"), names())
        // Searching a again moves it to the front without a duplicate. Of the seven distinct
        // queries, only the six newest show, so sofa drops off.
        listOf("a", "b", "c", "d", "e", "f", "a").forEach { Browse.search(app, it) }
        app.tap(R.id.clear_search)
        app.settle { history() == listOf("a", "f", "e", "d", "c", "b") }
        // Deleting row 1 (f) lets sofa show again at the end, so the entry was still stored.
        Browse.list(app, R.id.recent_searches_list).getChildAt(1).findViewById<View>(R.id.delete).performClick()
        app.settle { history() == listOf("a", "e", "d", "c", "b", "sofa") }
        // Tapping an entry searches it again and moves it to the front: e goes ahead of a.
        app.tap("e")
        see(app, "Phone")
        app.tap(R.id.clear_search)
        app.settle { history() == listOf("e", "a", "d", "c", "b", "sofa") }
        app.tap("Clear recent searches")
        see(app, "No recent searches")
        // Tapping a category from the legacy screen opens that category's deals.
        app.tap("Furniture")
        assertEquals(R.id.categoryDealsFragment, shown())
    }

    @Test
    fun legacySearchIgnoresBlankAndOfflineQueries() {
        Browse.deals(app)
        legacySearch()
        // A blank query must not run a search.
        Browse.search(app, "  ")
        assert("Sofa" !in app.texts())
        // The active network is removed before the relaunch, so the app starts offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.launch()
        HomeFragment.fragment.navigateTo(HomeFragmentDirections.actionHomeFragmentToSearchAllDealsFragment())
        see(app, "No recent searches")
        // An offline query shows the error and is not kept in the history.
        Browse.search(app, "sofa")
        see(app, "No internet connection")
        app.tap(R.id.clear_search)
        see(app, "No recent searches")
    }
}
