/*
 * Robolectric tests of an owner managing their deals. They cover the guest gate on My deals, the
 * selling and buying tabs, editing a deal's title and photos, the field checks on edit, deleting
 * after confirmation, and refusing to act offline. ServerGeocoder is installed as a shadow for
 * these tests. Most tests begin with Deals.manage and an action name. They then check deal(), the
 * first row of the server's deals table.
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My deals (selling, buying), edit my deal, delete (archive) it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ServerGeocoder::class])
class ManageDealTest {
    @get:Rule
    val app = AppRule()

    private fun deal() = app.server.table("deals")[0]

    @Test
    fun guestSeesNoAccountInMyDeals() {
        Deals.guest(app); app.tap("My deals")
        assertTrue("You need an account for this" in app.texts())
        app.tap("Log in")
        assertEquals(R.id.loginHomeFragment, shown())
    }

    @Test
    fun myDealsListsWhatISellAndWhatIBuy() {
        // The deal posted here is expected to appear under selling as Bike.
        Deals.post(app); app.tap(R.id.cancel); app.tap(R.id.back)
        // A second account registers through the API and lists Lamp. A token from the socialite
        // endpoint, named me, then opens a chat on Lamp, so Lamp is expected under Buying and not
        // under selling.
        val seller = Deals.api(app, "register", null, "name" to "Sara", "phone" to "+962790000001",
            "email" to "sara@example.com", "password" to "secret1")["token"].asString
        val lamp = Deals.api(app, "deals", seller, "name" to "Lamp", "description" to "Desk lamp", "price" to "15",
            "category_id" to "3", "condition" to "0", "country_id" to "2", "lat" to "31.95", "lng" to "35.9")["id"].asString
        val access = Deals.api(app, "oauth2/v4/token", null, "code" to "code:tester@example.com")["access_token"].asString
        val me = Deals.api(app, "socialite", null, "access_token" to access, "provider" to "google")["token"].asString
        Deals.api(app, "chat/deal", me, "deal_id" to lamp)

        app.tap("My deals"); app.settle { "Bike" in app.texts() }
        assertFalse("Lamp" in app.texts())
        // A selling deal opens its list of chats, not its details.
        app.tap("Bike")
        assertEquals(R.id.dealChatsFragment, shown())
        app.activity.onBackPressed(); app.settle()
        app.tap("Buying"); app.settle { "Lamp" in app.texts() }
        assertFalse("Bike" in app.texts())
    }

    @Test
    fun ownerEditsTitleAndPhotos() {
        Deals.manage(app, "Edit deal")
        assertEquals(R.id.updateDealFragment, shown())
        app.type(R.id.title, "Blue bike")
        // Rows 1 and 2 get new photos, the photo in row 2 is deleted, and row 1 is tapped again.
        // The saved deal must then keep photos 2 and 3, with only 3 as master.
        Deals.row(app, R.id.uploaded_image_list, 1); Deals.photo(app)
        Deals.row(app, R.id.uploaded_image_list, 2); Deals.photo(app)
        Deals.row(app, R.id.uploaded_image_list, 2, R.id.delete)
        Deals.row(app, R.id.uploaded_image_list, 1)
        app.tap(R.id.update); app.settle { R.id.dealDetailesFragment == shown() }
        assertTrue("Blue bike" in app.texts())
        assertEquals("Blue bike", deal()["name"])
        assertEquals(listOf(2L to 0L, 3L to 1L), (deal()["photos"] as List<*>).map { (it as Map<*, *>).let { p -> p["id"] to p["is_master"] } })
    }

    @Test
    fun editChecksEachField() {
        Deals.manage(app, "Edit deal")
        // Each bad value must block the update with its own toast, checked in this order; a
        // 256-character title is too long.
        fun update(toast: String) { app.tap(R.id.update); assertEquals(toast, ShadowToast.getTextOfLatestToast()) }
        app.type(R.id.title, ""); update("Enter the deal name")
        app.type(R.id.title, "x".repeat(256)); update("The name is too long")
        app.type(R.id.title, "Bike"); app.type(R.id.description, ""); update("Enter a description")
        app.type(R.id.description, "Red"); app.type(R.id.price, ""); update("Enter the price")
        // Deleting the photo in row 0 triggers the photo check.
        app.type(R.id.price, "40"); Deals.row(app, R.id.uploaded_image_list, 0, R.id.delete); update("Add a photo")
        assertEquals(R.id.updateDealFragment, shown())
        // None of the failed updates reached the server, so the name stays Bike.
        assertEquals("Bike", deal()["name"])
    }

    @Test
    fun ownerDeletesDealAfterConfirming() {
        Deals.manage(app, "Delete deal")
        assertTrue("Are you sure you want to delete this deal?" in app.texts())
        // No keeps status 0. Yes moves it to 2 and hides the menu button.
        app.tap("No")
        assertEquals(0L, deal()["status"])
        app.tap(R.id.more); app.tap("Delete deal"); app.tap("Yes")
        app.settle { ShadowToast.getTextOfLatestToast() == "Deal deleted successfully" }
        assertFalse(app.activity.findViewById<android.view.View>(R.id.more).isShown)
        assertEquals(2L, deal()["status"])
    }

    @Test
    fun offlineOwnerCanNeitherEditNorDelete() {
        Deals.manage(app, "Edit deal")
        // Offline, leaving the edit screen asks to discard. Delete then shows the no-internet
        // message instead of the confirmation, and Edit does not navigate.
        Deals.offline(app)
        app.tap(R.id.back); app.tap("Discard")
        app.tap(R.id.more); app.tap("Delete deal")
        assertTrue("No internet connection" in app.texts())
        assertFalse("Are you sure you want to delete this deal?" in app.texts())
        app.tap(R.id.more); app.tap("Edit deal")
        assertEquals(R.id.dealDetailesFragment, shown())
        assertEquals(0L, deal()["status"])
        // A rotation must dismiss the open menu dialog.
        app.tap(R.id.more); app.rotate()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
