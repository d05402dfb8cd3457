/*
 * Robolectric tests of creating a deal. They cover the posting flow of a guest who logs in, the
 * order of the form checks, the location map's country bounds, and the promotion perks offered
 * after creation. ServerGeocoder is installed as a shadow, so the picked coordinates resolve to
 * place names. Tests fill the form through the Deals helpers, then read the server's deals, users
 * and perk_requests tables. deal(n) returns the n-th deal row.
 */
package com.app.bambo.mydeals

import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.mydeals.Deals.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import android.location.LocationManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Post a deal with photos, pick its place on the map, promote it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ServerGeocoder::class])
class PostDealTest {
    @get:Rule
    val app = AppRule()

    private fun deal(n: Int = 0) = app.server.table("deals")[n]

    @Test
    fun guestPostsDealWithPhotosAfterLoggingIn() {
        Deals.post(app) {
            // The block adds a second photo with the camera, taps row 1 again and ticks the
            // firm-price box.
            Deals.row(app, R.id.uploaded_image_list, 1); Deals.photo(app, camera = true)
            Deals.row(app, R.id.uploaded_image_list, 1)
            app.tap(R.id.firm_on_price)
        }
        // The promotion offer is made again after a rotation.
        app.rotate()
        app.settle { "3 days" in app.texts() }
        // Cancel skips the promotion offer and lands on the new deal's details.
        app.tap(R.id.cancel)
        assertEquals(R.id.dealDetailesFragment, shown())
        assertTrue(app.texts().containsAll(listOf("Bike", "Cars", "Like new", "Amman, Jordan Jordan")))
        val d = deal()
        // The stored fields are compared as one list: price as the double 40.0, category id 2,
        // condition 1, firm_price 1 and city_id 4.
        assertEquals(listOf("Bike", "Red, 21 gears", 40.0, 2L, 1L, 1L, "Amman, Jordan", 4L),
            listOf(d["name"], d["description"], d["price"], (d["category"] as Map<*, *>)["id"], d["condition"], d["firm_price"], d["location_details"], d["city_id"]))
        // Two photos are stored, and only the second is master.
        assertEquals(listOf(0L, 1L), (d["photos"] as List<*>).map { (it as Map<*, *>)["is_master"] })
    }

    @Test
    fun formChecksInOrderThenGuestIsSentToLogin() {
        Deals.guest(app); app.tap(R.id.add_deal)
        // Each create tap must show the first unmet check. Fixing one field at a time walks the
        // order: photo, name, name length (256 characters is too long), description, price,
        // category, condition, location.
        fun create(toast: String) { app.tap(R.id.create); assertEquals(toast, ShadowToast.getTextOfLatestToast()) }
        create("Add a photo")
        app.tap(R.id.upload_first_image); Deals.photo(app); create("Enter the deal name")
        app.type(R.id.title, "x".repeat(256)); create("The name is too long")
        app.type(R.id.title, "Bike"); create("Enter a description")
        app.type(R.id.description, "Red"); create("Enter the price")
        app.type(R.id.price, "40"); create("Choose a category")
        app.tap(R.id.select_category); app.tap("Cars"); create("Choose the condition")
        app.tap(R.id.conditions); Deals.pick(app, "New"); create("Choose the location")
        assertEquals(R.id.newDealFragment, shown())
        Deals.at(app, 31.95, 35.9); Deals.map(app); app.tap(R.id.confirm)
        // With every field valid, the guest is sent to login and no deal is stored.
        app.tap(R.id.create)
        assertEquals(R.id.loginHomeFragment, shown())
        assertTrue(app.server.table("deals").isEmpty())
    }

    @Test
    fun mapTakesOnlyPlacesInTheCountry() {
        Deals.guest(app); app.tap(R.id.add_deal)
        // This point is rejected. The map shows the warning, and confirm keeps the picker open
        // with the same toast.
        Deals.at(app, 30.05, 31.25); Deals.map(app)
        assertTrue("Choose a location inside the city" in app.texts())
        app.tap(R.id.confirm)
        assertEquals(R.id.newDealLocationFragment, shown())
        assertEquals("Choose a location inside the city", ShadowToast.getTextOfLatestToast())
        app.tap(R.id.back_arrow)
        // A point that the map accepts fills the form with the resolved place.
        Deals.at(app, 32.55, 35.85); Deals.map(app)
        assertTrue("Irbid, Jordan Jordan" in app.texts())
        app.tap(R.id.confirm)
        assertTrue("Irbid, Jordan" in app.texts())
    }

    @Test
    fun palestineMapChecksTheCountryOutlineAndAsksForGps() {
        Deals.guest(app, "palestine"); app.tap(R.id.add_deal)
        // For palestine, the point accepted in the other tests is rejected, so the check follows
        // the chosen country's outline.
        Deals.at(app, 31.95, 35.9); Deals.map(app)
        assertTrue("Choose a location inside the city" in app.texts())
        app.tap(R.id.back_arrow)
        Deals.at(app, 31.9, 35.2); Deals.map(app)
        app.tap(R.id.confirm)
        assertTrue("Ramallah, palestine" in app.texts())
        // With location services off, the location button asks the user to turn on GPS.
        shadowOf(app.activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        app.tap(R.id.location)
        assertTrue("You have to turn on the GPS " in app.texts())
    }

    @Test
    fun promotionPerkStaysUnpaidAndFreeTrialIsOfferedOnce() {
        Deals.post(app)
        app.tap("7 days")
        app.settle { R.id.dealDetailesFragment == shown() }
        assertTrue(app.texts().any { it.startsWith("The perk is not active until it is paid") })
        // Choosing 7 days records an unpaid perk request and leaves is_feature at 0 until
        // markPerkPaid(1) turns it to 1.
        assertEquals(listOf(1L, 2L, false), app.server.table("perk_requests").single().let { listOf(it["dealId"], it["perkId"], it["paid"]) })
        assertEquals(0L, deal()["is_feature"])
        assertTrue(app.server.markPerkPaid(1))
        assertEquals(1L, deal()["is_feature"])

        app.tap(R.id.back); app.tap(R.id.add_deal); Deals.form(app, "Lamp"); Deals.create(app)
        // The second deal takes the free trial, which features it and sets made_trial_perk on the
        // user.
        app.tap("Start free trial")
        app.settle { R.id.dealDetailesFragment == shown() }
        assertEquals(1L, deal(1)["is_feature"])
        assertEquals(1L, app.server.table("users")[0]["made_trial_perk"])

        app.tap(R.id.back); app.tap(R.id.add_deal); Deals.form(app, "Desk"); Deals.create(app)
        // The third deal is offered no free trial, because the trial is offered once.
        assertFalse(app.texts().any { it.contains("free", ignoreCase = true) })

        // With active_perk at 0, the fourth deal goes straight to its details with no offer,
        // leaving four deals.
        app.tap(R.id.cancel); app.tap(R.id.back); app.server.settings()["active_perk"] = 0
        app.tap(R.id.add_deal); Deals.form(app, "Chair"); app.tap(R.id.create)
        app.settle { R.id.dealDetailesFragment == shown() }
        assertEquals(4, app.server.table("deals").size)
    }
}
