/*
 * Robolectric tests of the category deals and featured deals screens. They cover switching between
 * the linear and grid lists, searching inside them, changing category from the title, a list
 * longer than one load, the empty state, and the filter sheet's city and price checks. The h2000dp
 * qualifier makes the screen tall, so more rows are laid out at once. Tests seed sellers and deals
 * through the Browse helpers and open home. They then navigate by tapping the category list or by
 * calling navigateTo on HomeFragment.fragment.
 */
package com.app.bambo.browse

import android.view.View
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.browse.Browse.see
import com.app.bambo.browse.Browse.shown
import com.app.bambo.browse.Browse.tapItem
import com.app.bambo.browse.Browse.toast
import com.app.bambo.extentions.navigateTo
import com.app.bambo.ui.home.HomeFragment
import com.app.bambo.ui.home.HomeFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category's deals and the featured deals (list or grid, search, switch) and the filter sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CategoryDealsTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun categoryDealsListGridSearchAndSwitch() {
        Browse.deals(app)
        Browse.home(app)
        see(app, "Phone")
        tapItem(app, R.id.category_list, 0)
        assertEquals(R.id.categoryDealsFragment, shown())
        see(app, "Laptop")
        // Only the first category's deals may appear: Sofa, from another category, must be absent.
        assert(app.texts().containsAll(listOf("Electronics", "Phone")) && "Sofa" !in app.texts())
        app.tap(R.id.to_grid)
        // Grid and linear are two separate lists, and exactly one of them is shown at a time.
        assert(Browse.list(app, R.id.grid_deals_lists).isShown && !Browse.list(app, R.id.linear_deals_lists).isShown)
        Browse.search(app, "lap")
        // Waiting for Phone to vanish proves the search ran; seeing Laptop alone would also pass
        // before the filter applied.
        app.settle { "Phone" !in app.texts() }
        see(app, "Laptop")
        app.tap(R.id.to_list)
        see(app, "Laptop")
        // Switching back to the list keeps the search, so only one item remains.
        assertEquals(1, Browse.list(app, R.id.linear_deals_lists).adapter!!.itemCount)
        // A blank query clears the search and brings Phone back.
        Browse.search(app, " ")
        see(app, "Phone")
        // The title opens the category chooser. It is tapped again after a rotation so that the
        // pick acts on the recreated screen.
        app.tap(R.id.category_title)
        app.rotate()
        app.tap(R.id.category_title)
        app.tap("Furniture")
        see(app, "Sofa")
        assertFalse("Phone" in app.texts())
    }

    @Test
    fun aListLongerThanOnePageShowsEachDealOnce() {
        val s = Browse.seller(app)
        repeat(12) { Browse.deal(app, s, "Deal $it", 100) }
        Browse.home(app)
        see(app, "Deal 11")
        tapItem(app, R.id.category_list, 0)
        see(app, "Deal 11")
        // The pause lets any further page load finish. Exactly 12 items means that no deal was
        // appended twice.
        Thread.sleep(500)
        app.settle()
        assertEquals(12, Browse.list(app, R.id.linear_deals_lists).adapter!!.itemCount)
    }

    @Test
    fun emptyCategoryOffersCreateDeal() {
        Browse.home(app)
        // The category list must exist before an item is tapped. From there, Cars has no deals and
        // shows the empty state with a create action.
        app.settle { Browse.list(app, R.id.category_list) != null }
        tapItem(app, R.id.category_list, 6)
        app.tap("Cars")
        see(app, "No deals in this category yet")
        app.tap("Create a deal")
        assertEquals(R.id.newDealFragment, shown())
    }

    @Test
    fun featuredDealsListGridAndSearch() {
        val s = Browse.deals(app)
        Browse.feature(app, s, 1)
        val other = Browse.seller(app, "+962790000002")
        Browse.feature(app, other, Browse.deal(app, other, "Camera", 200))
        Browse.home(app)
        see(app, "Phone")
        // Opens the featured screen directly through its navigation action.
        HomeFragment.fragment.navigateTo(HomeFragmentDirections.actionHomeFragmentToFeatureDealsFragment())
        see(app, "Camera")
        // The featured list must hold Phone and Camera but not Laptop, which was never featured.
        assert("Phone" in app.texts() && "Laptop" !in app.texts())
        app.tap(R.id.to_grid)
        assert(Browse.list(app, R.id.grid_deals_lists).isShown)
        Browse.search(app, "cam")
        app.settle { "Phone" !in app.texts() }
        see(app, "Camera")
    }

    @Test
    fun filterSheetNarrowsByCityAndPriceAndClears() {
        val s = Browse.seller(app)
        Browse.deal(app, s, "Phone", 100)
        Browse.deal(app, s, "Laptop", 900, city = 5)
        Browse.home(app)
        see(app, "Phone")
        tapItem(app, R.id.category_list, 0)
        see(app, "Laptop")
        Browse.filter(app)
        // The sheet is opened, the activity rotated, and the sheet opened again, so the picks
        // below act on a sheet of the recreated activity.
        app.rotate()
        Browse.filter(app)
        // Picking Irbid must hide Phone, which was created without a city argument.
        Browse.pick(app, R.id.city_spinner, "Irbid")
        app.tap("Show result")
        app.settle { "Phone" !in app.texts() }
        see(app, "Laptop")
        Browse.filter(app)
        // Clear drops the city filter and brings Phone back.
        app.tap("Clear")
        see(app, "Phone")
        Browse.filter(app)
        // A range of 50 to 500 keeps Phone (100) and hides Laptop (900).
        app.type(R.id.from_price, "50")
        app.type(R.id.to_price, "500")
        app.tap("Show result")
        app.settle { "Laptop" !in app.texts() }
        see(app, "Phone")
    }

    @Test
    fun filterSheetsNeedBothPriceEnds() {
        Browse.deals(app)
        Browse.home(app)
        see(app, "Phone")
        tapItem(app, R.id.category_list, 0)
        see(app, "Laptop")
        // Runs once on category deals and once on the search screen. Both price ends are required,
        // and a lone dot is rejected as invalid. After each failure, the sheet must stay open with
        // the list intact, and Clear then resets the sheet for the next run.
        val check = {
            Thread.sleep(500)
            app.settle()
            // A quick double tap opens the sheet once.
            app.activity.findViewById<View>(R.id.filter).run { performClick(); performClick() }
            app.settle()
            app.type(R.id.from_price, "50")
            app.tap("Show result")
            assertEquals("please enter to price amount", toast())
            app.type(R.id.from_price, "")
            app.type(R.id.to_price, "500")
            app.tap("Show result")
            assertEquals("please enter from price amount", toast())
            app.type(R.id.from_price, ".")
            app.tap("Show result")
            assertEquals("please enter a valid price amount", toast())
            assert("Show result" in app.texts() && "Laptop" in app.texts())
            app.tap("Clear")
        }
        check()
        app.tap(R.id.back)
        // The same sheet checks repeat from the search deals screen.
        app.tap("Search deals")
        see(app, "Laptop")
        check()
    }
}
