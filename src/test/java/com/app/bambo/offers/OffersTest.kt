/*
 * Exercises offers between the seeded buyer Bana and seller Sami on the deal and chat screens
 * under Robolectric, checking dialogs, toasts, screen ids and the rows the stub server stores.
 * Each test seeds fresh data in seed() and releases it in close(). Several tests rotate the
 * activity partway through and then reopen the dialog on the recreated screen. Server-side steps
 * such as a deal-up or a sale are made directly with Party.dealUp and Party.sold, so each test
 * drives only the side it asserts on.
 */
package com.app.bambo.offers

import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.offers.Party.tap
import com.app.bambo.offers.Party.waitFor
import android.widget.EditText
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Offers, counter-offers, cancel, sale, rating and editing, on the deal and chat screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class OffersTest {
    @get:Rule
    val app = AppRule()
    /**
     * Seeded ids and tokens, replaced before every test.
     */
    private lateinit var s: Seed

    @Before
    fun seed() {
        s = Party.seed(app)
    }

    @After
    fun close() = Party.close(app)

    /**
     * Reads the offers table again on each call, so a check sees rows written after earlier reads.
     */
    private fun offers() = app.server.table("offers")

    @Test
    fun buyerSendsAPresetOffer() {
        Party.signIn(app, "Bana")
        tap(app, "Old bike")
        waitFor(app, "About Old bike")
        tap(app, "Send offer")
        // A dialog open through a rotation closes, and opens again as before.
        app.rotate()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        tap(app, "Send offer")
        // Picks the preset 90.0 option in the offer dialog.
        Party.check(app, "90.0")
        Party.tapOnDialog(app, R.id.send_offer)
        waitFor(app, "Offer sent to seller")
        assertEquals("Offer sent successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chatMessagesFragment, Party.shown())
        assertTrue("90.0" in app.texts())
        // The preset is stored as price 90.0, and the chat row points at that offer through
        // offerId.
        assertEquals(90.0, offers().single()["price"])
        assertEquals(offers().single()["id"], app.server.table("chats").single()["offerId"])
        app.activity.onBackPressed()
        waitFor(app, "About Old bike")
        assertEquals(R.id.dealDetailesFragment, Party.shown())
        // Back on the deal page, the chat document holds exactly one message after the offer.
        assertEquals(1, (Party.doc((app.server.table("chats").single()["id"] as Number).toInt())["messages"] as List<*>).size)
    }

    @Test
    fun offerPriceFieldStripsBadEndingsAndCapsLength() {
        Party.signIn(app, "Bana")
        tap(app, "Old bike")
        waitFor(app, "About Old bike")
        tap(app, "Send offer")
        val field = { ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.offer_price).text.toString() }
        // Each pair is the typed text and the text the field keeps: a trailing minus, comma or
        // space and a second dot are dropped, and an eighth digit is cut, so 12345678 stays
        // 1234567.
        for ((typed, kept) in listOf("95-" to "95", "95--" to "95", "95," to "95", "95 " to "95", "9.5." to "9.5", "12345678" to "1234567")) {
            app.type(R.id.offer_price, typed)
            assertEquals(kept, field())
        }
        // The latest toast is the one left by the over-long entry at the end of the loop.
        assertEquals("Too many digits", ShadowToast.getTextOfLatestToast())
        app.type(R.id.offer_price, ".")
        // A lone dot is not accepted as a price, so the dialog stays open and no offer is stored.
        Party.tapOnDialog(app, R.id.send_offer)
        assertTrue(ShadowDialog.getLatestDialog().isShowing && offers().isEmpty())
    }

    @Test
    fun sellerDealsUp() {
        val c = Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Sami", "Bana")
        app.tap(R.id.deal_up)
        // The dialog opened before the rotation is gone afterwards, so deal_up is tapped again and
        // the price is typed into the new dialog.
        app.rotate()
        app.tap(R.id.deal_up)
        app.type(R.id.offer_price, "80")
        Party.tapOnDialog(app, R.id.send_offer)
        waitFor(app, "Pending buyer approval")
        assertTrue("Deal-up sent to buyer" in app.texts() && "80.0" in app.texts())
        val o = offers().single()
        // The stored deal-up is flagged bySeller and tied to the buyer and to this chat.
        assertEquals(listOf(true, 80.0, s.buyer.toLong(), c.toLong()), listOf(o["bySeller"], o["price"], o["buyerId"], o["chatId"]))
        @Suppress("UNCHECKED_CAST")
        val last = Party.doc(c)["last_message"] as Map<String, Any?>
        // The chat's last message records the offer, and its can_cancel field holds the seller id.
        assertEquals(listOf("offer", "bamboup to buyer", s.seller.toLong()), listOf(last["type"], last["label1"], last["can_cancel"]))
    }

    @Test
    fun buyerAcceptsOneDealUpAndDeclinesTheNext() {
        val c = Party.chat(app, s.buyerToken, s.deal)
        // Party.dealUp posts an 80 deal-up from the seller before the buyer opens the chat.
        Party.dealUp(app, s, c, 80)
        Party.openChat(app, "Bana", "Sami", buying = true)
        // After a rotation the chat puts the pending deal-up to the buyer again.
        app.rotate()
        tap(app, "Accept")
        // offers()[0] is the first deal-up, and the wait lasts until Accept has set its status to
        // 1.
        app.settle { offers()[0]["status"] == 1L }
        app.settle { "Pending buyer approval" !in app.texts() }
        // A second deal-up of 85 arrives while the chat is still open, and the buyer declines it.
        Party.dealUp(app, s, c, 85)
        tap(app, "Decline")
        waitFor(app, "Declined")
        // approveBuyer is 1 on the accepted offer and 2 on the declined one, in insertion order.
        assertEquals(listOf(1L, 2L), offers().map { it["approveBuyer"] })
    }

    @Test
    fun sellerCancelsHisOfferWithAReason() {
        val c = Party.chat(app, s.buyerToken, s.deal)
        Party.dealUp(app, s, c, 80)
        Party.openChat(app, "Sami", "Bana")
        app.tap(R.id.cancel)
        app.rotate()
        // As in the deal-up test, the cancel dialog is opened again after the rotation.
        app.tap(R.id.cancel)
        tap(app, "The item is no longer available")
        Party.tapOnDialog(app, R.id.cancel_offer)
        waitFor(app, "Canceled by seller")
        val o = offers().single()
        // The chosen reason is stored as reasonId 2, with the seller recorded in canceledBy.
        assertEquals(listOf(2L, 2L, s.seller.toLong()), listOf(o["status"], o["reasonId"], o["canceledBy"]))
    }

    @Test
    fun sellerMarksTheDealSoldToThisBuyerThenIsAskedToRate() {
        Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Sami", "Bana")
        app.tap(R.id.sold)
        waitFor(app, "Deal sold")
        assertTrue("Deal awarded to buyer" in app.texts() && "Rate" in app.texts())
        val d = app.server.table("deals").single()
        // The deal row gets status 1, with this chat's buyer as award_buyer_id.
        assertEquals(listOf(1L, s.buyer.toLong()), listOf(d["status"], d["award_buyer_id"]))
        // The Sold action is gone once the deal is sold.
        assertFalse("Sold" in app.texts())
    }

    @Test
    fun buyerRatesTheSellerWithAReason() {
        // The sale is made directly, so the buyer opens a chat that already asks for a rating.
        Party.sold(app, s, Party.chat(app, s.buyerToken, s.deal))
        Party.openChat(app, "Bana", "Sami", buying = true)
        waitFor(app, "Rate")
        app.rotate()
        waitFor(app, "Rate")
        Party.rate(app, 1f)
        Party.check(app, "Rude behaviour")
        Party.tapOnDialog(app, R.id.rate)
        // Sending the rating returns the app to the home screen.
        app.settle { Party.shown() == R.id.homeFragment }
        assertEquals("Client rated successfully", ShadowToast.getTextOfLatestToast())
        val r = app.server.table("ratings").single()
        // Expected values are widened to Long to match the stored numbers, and "Rude behaviour" is
        // stored as reasonId 6.
        assertEquals(listOf(s.buyer, s.seller, 1, 6).map { it.toLong() }, listOf(r["from"], r["to"], r["rate"], r["reasonId"]))
    }

    @Test
    fun sellerOpensTheDealEditorFromTheChat() {
        Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Sami", "Bana")
        app.tap(R.id.edit_deal)
        assertEquals(R.id.updateDealFragment, Party.shown())
        waitFor(app, "About Old bike")
    }

    @Test
    fun dealUpNeedsAPriceAndRatingNeedsAStarWithReasonsAtOne() {
        Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Sami", "Bana")
        app.tap(R.id.deal_up)
        // Sending with no price is refused with a toast, and the dialog stays open.
        Party.tapOnDialog(app, R.id.send_offer)
        assertEquals("Enter the price", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing && offers().isEmpty())
        Party.tapOnDialog(app, R.id.cancel)
        app.tap(R.id.sold)
        waitFor(app, "Rate")
        // Rate with no star set is refused.
        Party.tapOnDialog(app, R.id.rate)
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast())
        // Each pair is a star count and whether the reason list shows. Reasons show at 1 and at 0,
        // because the 0f step leaves the bar at one star, which the assert after the loop checks.
        for ((stars, reasons) in listOf(3f to false, 1f to true, 2f to false, 0f to true)) {
            Party.rate(app, stars)
            assertEquals(reasons, "Did not show up" in app.texts())
        }
        assertEquals(1f, ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.rating_bar).rating)
        // None of these steps stores a rating.
        assertTrue(app.server.table("ratings").isEmpty())
    }

    @Test
    fun offlineBuyerIsRefusedOfferMessageAnswerAndRating() {
        val c = Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Bana", "Sami", buying = true)
        app.tap(R.id.chat_deal_details)
        waitFor(app, "About Old bike")
        // From here on the app is offline, and each action that follows must be refused without
        // writing any data.
        Party.offline()
        app.tap(R.id.user_image)
        app.activity.onBackPressed()
        tap(app, "Send offer")
        Party.check(app, "90.0")
        Party.tapOnDialog(app, R.id.send_offer)
        // Sending the offer fails with the offline notice and stores nothing.
        waitFor(app, "No internet connection")
        assertTrue(offers().isEmpty())
        app.activity.onBackPressed()
        app.settle()
        app.type(R.id.message, "Hello")
        app.tap(R.id.send_message)
        tap(app, "OK")
        // The refused message is dismissed with OK, and the chat's messages list stays empty.
        assertEquals(emptyList<Any>(), Party.doc(c)["messages"])
        // Party.dealUp and Party.sold still create a deal-up and a sale while the app is offline,
        // so the buyer has an offer and a rating to be refused.
        Party.dealUp(app, s, c, 80)
        tap(app, "Accept")
        // Accept leaves the dialog open and the offer's status at 0.
        assertTrue(ShadowDialog.getLatestDialog().isShowing && offers().single()["status"] == 0L)
        Party.tapOnDialog(app, R.id.cancel)
        Party.sold(app, s, c)
        waitFor(app, "Rate")
        Party.rate(app, 3f)
        Party.tapOnDialog(app, R.id.rate)
        // The rating is refused with the same offline toast.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.table("ratings").isEmpty())
    }
}
