/*
 * Drives the app's chat screens under Robolectric against the stub server held by AppRule, then
 * checks the UI, the server tables and the chat documents. Each test starts from the users and
 * deal that Party.seed creates and ends with Party.close, so no test sees another's data. Chats
 * are mostly created with Party.chat using a buyer token, and Party.openChat then navigates to
 * them as the given user. Sends, uploads and pushes finish after the tap returns, so checks on
 * their results wait first through app.settle or waitFor.
 */
package com.app.bambo.offers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.offers.Party.tap
import com.app.bambo.offers.Party.waitFor
import com.google.firebase.firestore.FirebaseFirestore
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The conversation itself, its push, read mark and photos, and the chat lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ChatTest {
    /**
     * A fresh AppRule for each test supplies the activity, the stub server and the UI helpers used
     * throughout.
     */
    @get:Rule
    val app = AppRule()
    /**
     * Holds the ids and tokens of the seeded buyer, seller and deal, and is reassigned before each
     * test.
     */
    private lateinit var s: Seed

    @Before
    fun seed() {
        s = Party.seed(app)
    }

    @After
    fun close() = Party.close(app)

    @Suppress("UNCHECKED_CAST")
    private fun last(chat: Int) = Party.doc(chat)["last_message"] as? Map<String, Any?> ?: emptyMap()

    @Test
    fun buyerStartsAChatFromTheDeal() {
        Party.signIn(app, "Bana")
        tap(app, "Old bike")
        waitFor(app, "About Old bike")
        app.tap("Chat")
        waitFor(app, "This chat was created by Bana")
        assertEquals(R.id.chatMessagesFragment, Party.shown())
        assertTrue("Sami" in app.texts() && "Old bike" in app.texts())
        // single() also asserts that opening the chat created exactly one chat row.
        val c = app.server.table("chats").single()
        assertEquals(listOf(s.buyer.toLong(), s.seller.toLong()), listOf(c["buyerId"], c["sellerId"]))
        // The chat row stores its id as a Long, while Party.doc takes an Int, hence the
        // conversion.
        assertEquals(s.deal.toLong(), Party.doc((c["id"] as Long).toInt())["deal_id"])
    }

    @Test
    fun textMessageIsStoredAndPushedToTheSeller() {
        val c = Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Bana", "Sami", buying = true)
        app.type(R.id.message, "Hello there")
        app.tap(R.id.send_message)
        waitFor(app, "Hello there")
        // Waits until the message reaches the chat document before its type and sender are read.
        app.settle { last(c)["content"] == "Hello there" }
        assertEquals(listOf("text", s.buyer.toLong()), listOf(last(c)["type"], last(c)["from"]))
        assertTrue(Party.doc(c)["time_stamp"] != null)
        // The push is written asynchronously, so the test waits for it, then checks that it
        // targets the seller and carries the chat id as model_id.
        app.settle { app.server.table("notifications").any { it["body"] == "Hello there" } }
        val push = app.server.table("notifications").first { it["body"] == "Hello there" }
        assertEquals(listOf("chat", "Bana", c.toLong(), s.seller.toLong()), listOf(push["type"], push["title"], push["model_id"], push["user_id"]))
    }

    @Test
    fun sellerReadsTheBuyersMessageAndHisFirstReplyTimeIsKept() {
        val c = Party.chat(app, s.buyerToken, s.deal)
        // Backdates the chat's creation by 5,400,000 ms, which is 90 minutes; the seller profile's
        // reply value is expected to read "90" once he answers.
        FirebaseFirestore.getInstance().collection("chats").document("$c").update("created_at", Date(System.currentTimeMillis() - 5_400_000))
        Party.say(c, s.buyer, "Is it available?")
        Party.openChat(app, "Sami", "Bana")
        // Opening the chat as the seller must set read_at on the buyer's last message.
        app.settle { last(c)["read_at"] != null }
        app.type(R.id.message, "Yes")
        app.tap(R.id.send_message)
        app.settle { Party.call(app, "user/profile?user_id=${s.seller}", s.sellerToken)["reply"].asString == "90" }
        app.settle { last(c)["content"] == "Yes" }
        // The seller's reply replaces last_message, so read_at is null again.
        assertEquals(null, last(c)["read_at"])
    }

    @Test
    fun photoFromTheGalleryGoesThroughStorage() {
        val c = Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Bana", "Sami", buying = true)
        app.tap(R.id.pick_image)
        // The chooser opened by this tap goes through a rotation before any pick, so pick() runs
        // against the recreated activity.
        app.rotate()
        val uri = Uri.parse("content://media/external/images/media/7")
        // Each call opens the chooser, takes the gallery option, asserts that a GET_CONTENT
        // request was started, and returns uri to it as a successful result.
        val pick = {
            app.tap(R.id.pick_image)
            Party.tapOnDialog(app, R.id.from_gallery)
            val picked = shadowOf(app.activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picked.intent.action)
            shadowOf(app.activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(uri))
            app.settle()
        }
        // A photo that can't be read fails to upload: the progress goes and nothing is sent.
        pick()
        // After the failed read, neither a visible progress bar nor any last message may remain.
        assertFalse(app.activity.findViewById<View>(R.id.progressBar).isShown || last(c).isNotEmpty())
        val png = byteArrayOf(-119, 80, 78, 71, 13, 10)
        // Registering a stream for the same uri makes the second pick readable, so the upload goes
        // ahead with these bytes.
        shadowOf(app.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        pick()
        app.settle { last(c)["type"] == "image" }
        val url = last(c)["content"] as String
        // The stored URL must point into stub storage, under a folder named after this chat's id.
        assertTrue(url.startsWith(app.server.baseUrl() + "stub/files/chat_images/chat$c/"))
        // Downloading the URL must return exactly the registered bytes.
        assertArrayEquals(png, URL(url).readBytes())
        Party.tapRow(app, R.id.chat_messages_list, 1)
        // Tapping row index 1 of the message list must open the image screen.
        assertEquals(R.id.notificationImageFragment, Party.shown())
    }

    @Test
    fun myChatsListsSellingAndBuyingChatsSearchableByName() {
        // Rami is a third user. His token rt lets him open a chat on the seeded deal and own a
        // second deal, Lamp, in which Sami is the buyer.
        val (r, rt) = Party.user(app, "Rami")
        Party.say(Party.chat(app, s.buyerToken, s.deal), s.buyer, "Hi")
        Party.chat(app, rt, s.deal)
        Party.chat(app, s.sellerToken, Party.deal(app, rt, "Lamp", 20))
        Party.signIn(app, "Sami")
        tap(app, "More")
        app.tap(R.id.my_chats)
        waitFor(app, "Bana")
        waitFor(app, "Rami")
        Party.search(app, "ra")
        // Searching "ra" must hide Bana's chat while Rami's stays listed.
        app.settle { "Bana" !in app.texts() }
        assertTrue("Rami" in app.texts())
        app.tap(R.id.clear_search)
        // The buying tab lists the Lamp chat, where Sami is the buyer and Rami the seller.
        app.tap(R.id.buying)
        tap(app, "Rami")
        waitFor(app, "This chat was created by Sami")
        assertTrue("Lamp" in app.texts())
    }

    @Test
    fun sellerSeesTheBuyersChatsOfOneDeal() {
        // Two buyers, Rami and Bana, each open a chat on the seeded deal, so the seller's deal
        // screen lists both.
        Party.user(app, "Rami").let { Party.chat(app, it.second, s.deal) }
        Party.chat(app, s.buyerToken, s.deal)
        Party.signIn(app, "Sami")
        tap(app, "My deals")
        tap(app, "Old bike")
        assertEquals(R.id.dealChatsFragment, Party.shown())
        waitFor(app, "Bana")
        waitFor(app, "Rami")
        Party.search(app, "ra")
        app.settle { "Bana" !in app.texts() }
        tap(app, "Rami")
        waitFor(app, "This chat was created by Rami")
    }

    @Test
    fun guestIsSentToLoginForOffersAndChats() {
        app.launch()
        app.launch()
        tap(app, "Jordan")
        // Each pass starts again from "Skip for now". "My chats" is reached through More and the
        // other two actions through the deal page, and all three must land on the login home
        // screen.
        for (step in listOf("Send offer", "Chat", "My chats")) {
            tap(app, "Skip for now")
            if (step == "My chats") tap(app, "More") else tap(app, "Old bike")
            if (step == "My chats") app.tap(R.id.my_chats) else { waitFor(app, "About Old bike"); app.tap(step) }
            assertEquals(R.id.loginHomeFragment, Party.shown())
        }
        // A guest must not create any chat or offer row.
        assertTrue(app.server.table("chats").isEmpty() && app.server.table("offers").isEmpty())
    }

    @Test
    fun deletedSellerCantBeMessaged() {
        Party.chat(app, s.buyerToken, s.deal)
        Party.openChat(app, "Bana", "Sami", buying = true)
        assertFalse("Cant message account" in app.texts())
        // Deleting the seller's account through the API must switch the chat already open to the
        // notice and hide the message input.
        Party.call(app, "delete-account", s.sellerToken, Party.json("reason_id" to 7), "DELETE")
        waitFor(app, "Cant message account")
        assertFalse(app.activity.findViewById<android.view.View>(R.id.send_message_layout).isShown)
    }
}
