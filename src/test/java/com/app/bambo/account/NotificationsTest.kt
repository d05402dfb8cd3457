/*
 * Robolectric UI tests for the notifications list, a promotional notification and its image, and
 * the push-notification switches, checked against tables on the AppRule's server.
 * omarsNotifications builds the shared starting state for the first two tests. It seeds a seller,
 * a deal and a buyer, then makes the offer, chat and trial-perk calls that should each yield one
 * notification. Last, it signs the seller in and opens the list. readAt finds a notification row
 * by its title, so a test can check which rows the app has marked read.
 */
package com.app.bambo.account

import android.widget.ImageView
import com.app.bambo.AppRule
import com.app.bambo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/** The notifications list, a promotional notification and its image, and the push switches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsTest {
    @get:Rule
    val app = AppRule()

    /** Omar's deal gets an offer, a chat and a free trial: one notification of each type. */
    private fun omarsNotifications() {
        val omar = Acc.user(app, "Omar")
        val bike = Acc.deal(app, omar, "Old bike")
        val sara = Acc.user(app, "Sara")
        Acc.call(app, "POST", "buyer/deal/offer", sara, "deal_id" to bike, "price" to 30)
        Acc.call(app, "POST", "chat/deal", sara, "deal_id" to bike)
        Acc.call(app, "POST", "deal/trial-perk", omar, "deal_id" to bike)
        Acc.signIn(app, "omar@example.com")
        app.tap(R.id.notificationsFragment)
        // Waiting for the perk notification's title makes sure the list has loaded before the
        // caller taps an entry.
        Acc.see(app, "Deal featured")
    }

    /**
     * Uses first, so it throws NoSuchElementException when no row has that title; read_at stays
     * null until the app marks that notification read.
     */
    private fun readAt(title: String) = app.server.table("notifications").first { it["title"] == title }["read_at"]

    @Test
    fun openEachTypeMarkedRead() {
        omarsNotifications()
        assertTrue(app.texts().containsAll(listOf("Sara offered 30 for Old bike", "Sara wants to talk about Old bike")))
        app.tap("Sara offered 30 for Old bike")
        Acc.see(app, "Good")
        assertEquals(R.id.dealDetailesFragment, Acc.shown())
        // Opening one notification marks only that one read: the chat and perk rows must still
        // have a null read_at.
        assertNotNull(readAt("New offer"))
        assertNull(readAt("New chat"))
        assertNull(readAt("Deal featured"))
        // The test relaunches to get back to the list instead of navigating back from the deal
        // details.
        app.launch()
        app.tap(R.id.notificationsFragment)
        Acc.see(app, "Sara wants to talk about Old bike")
        app.tap("Sara wants to talk about Old bike")
        Acc.see(app, "Sara")
        assertEquals(R.id.chatMessagesFragment, Acc.shown())
        assertNotNull(readAt("New chat"))
    }

    @Test
    fun promotionalDetailsAndImage() {
        omarsNotifications()
        app.tap("Deal featured")
        Acc.see(app, "Old bike is featured for 3 days")
        // Opening the promotional details marks it read too.
        assertNotNull(readAt("Deal featured"))
        // The image appears later, so the test waits for a drawable before tapping it, and again
        // on the full-size image screen.
        app.settle { app.activity.findViewById<ImageView>(R.id.image).drawable != null }
        app.tap(R.id.image)
        assertEquals(R.id.notificationImageFragment, Acc.shown())
        app.settle { app.activity.findViewById<ImageView>(R.id.image).drawable != null }
        // back leaves the image screen and back_arrow leaves the details; these are different
        // views, so each must be tapped on its own screen.
        app.tap(R.id.back)
        assertEquals(R.id.notificationDetailsFragment, Acc.shown())
        app.tap(R.id.back_arrow)
        assertEquals(R.id.notificationsFragment, Acc.shown())
    }

    @Test
    fun pushSwitches() {
        Acc.signIn(app)
        app.tap(R.id.moreFragment)
        app.tap("Settings")
        app.tap(R.id.deal_push_notifications_switch)
        // Each switch tap must reach the server, and the matching user flag is expected to become
        // 0.
        app.settle { app.server.table("users")[0]["deal_push_notification"] == 0L }
        app.tap(R.id.promotion_push_notifications_switch)
        app.settle { app.server.table("users")[0]["promotion_push_notification"] == 0L }
        // After a rotation, no dialog may still be showing.
        app.rotate()
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        app.tap("Settings")
        app.tap(R.id.cancel)
        app.tap(R.id.homeFragment)
        // Offline, tapping the switch shows a toast, and the server value stays 0, so nothing was
        // sent.
        Acc.online(app, false)
        app.tap(R.id.moreFragment)
        app.tap("Settings")
        app.tap(R.id.deal_push_notifications_switch)
        assertEquals("No internet connection", Acc.toast())
        assertEquals(0L, app.server.table("users")[0]["deal_push_notification"])
    }
}
