/*
 * Sets up and drives the other side of a chat, so one app run can test both parties. Users, deals,
 * chats, offers and sales are made through the test server's HTTP API with each user's bearer
 * token. Chat messages are written into Firestore the way the other party's app would. The screen
 * helpers tap, wait, check and rate through the signed-in app, settling after each action, and
 * reach dialogs only through ShadowDialog's latest dialog. seed makes the seller, then the buyer,
 * then the seller's deal. chat must come before say, dealUp and doc, which update or read the chat
 * document the server writes.
 */
package com.app.bambo.offers

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Seller Sami (with the deal "Old bike" at 100) and buyer Bana: ids and tokens. */
class Seed(val seller: Int, val sellerToken: String, val buyer: Int, val buyerToken: String, val deal: Int)

/**
 * Both sides of a chat in one run: the other party acts through the backend stand-in's HTTP API with its own token
 * and writes its messages into the Firestore stand-in as its app would; the app under test is signed in through its
 * own screens.
 */
object Party {
    private val http = OkHttpClient()
    /**
     * A getter, so each use asks FirebaseFirestore for its instance at that moment instead of
     * keeping one.
     */
    private val chats get() = FirebaseFirestore.getInstance().collection("chats")

    /** Calls the backend stand-in as the user with this token; returns the answer's `data`. */
    fun call(app: AppRule, path: String, token: String? = null, body: RequestBody? = null, method: String = "POST"): JsonObject {
        // Without a body the OkHttp request stays a GET whatever method says; method is applied
        // only together with a body.
        val rq = Request.Builder().url(app.server.baseUrl() + path).apply {
            token?.let { header("Authorization", "Bearer $it") }
            body?.let { method(method, it) }
        }.build()
        val json = http.newCall(rq).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // A reply whose status is false fails the step at once, with the whole reply as the
        // message.
        check(json["status"].asBoolean) { json.toString() }
        // A missing, null or non-object data gives an empty object.
        return json["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /**
     * Every value is sent as a JSON string through toString, so 80 becomes "80"; a null value
     * becomes JSON null.
     */
    fun json(vararg kv: Pair<String, Any?>): RequestBody =
        JsonObject().apply { kv.forEach { (k, v) -> addProperty(k, v?.toString()) } }.toString()
            .toRequestBody("application/json".toMediaType())

    /** A registered user with a completed profile and a device token: id and token. Its password is name + 123. */
    fun user(app: AppRule, name: String): Pair<Int, String> {
        // Clearing runs only while the server has no users, so the second user of a seed does not
        // wipe what the first one started.
        if (app.server.table("users").isEmpty()) fresh()
        val token = call(app, "register", body = json("name" to name, "phone" to "+962790000000", "email" to "$name@example.com",
            "password" to "${name}123", "fcm_token" to "fcm-$name"))["token"].asString
        return call(app, "user", token, json("name" to name))["id"].asInt to token
    }

    /** Clears what earlier tests in this process left: their last dialog, and their documents in the Firestore stand-in. */
    private fun fresh() {
        ShadowDialog.reset()
        for (col in listOf("chats", "users", "deals").map { FirebaseFirestore.getInstance().collection(it) }) {
            val ids = mutableListOf<String>()
            // Ids are gathered by a snapshot listener; idling the main looper delivers the
            // snapshot before the listener is removed.
            val watch = col.addSnapshotListener { s, _ -> s?.documents?.forEach { ids += it.id } }
            shadowOf(Looper.getMainLooper()).idle()
            watch.remove()
            // Documents are overwritten with empty maps, not deleted, so their old fields are gone
            // but the ids remain.
            ids.forEach { col.document(it).set(emptyMap<String, Any>()) }
        }
    }

    /** Ends the test's screen, so that its live Firestore listeners touch no later test. */
    fun close(app: AppRule) {
        val a = app.activity
        // Pause, stop and destroy run in lifecycle order, then settling lets the work they queued
        // finish.
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(a); callActivityOnStop(a); callActivityOnDestroy(a) }
        app.settle()
    }

    /** A Jordanian deal, open to offers, of this seller with one photo; returns its id. */
    fun deal(app: AppRule, token: String, name: String, price: Int): Int =
        call(app, "deals", token, MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            listOf("name" to name, "description" to "About $name", "price" to "$price", "category_id" to "1", "condition" to "0",
                "firm_price" to "1", "lat" to "31.95", "lng" to "35.85", "country_id" to "2").forEach { (k, v) -> addFormDataPart(k, v) }
            addFormDataPart("photos[0]", "a.png", byteArrayOf(-119, 80, 78, 71).toRequestBody("image/png".toMediaType()))
        }.build())["id"].asInt

    fun seed(app: AppRule): Seed {
        // The seller registers first, so the seller's call is the one that clears, and the deal is
        // made with the seller's token.
        val (s, st) = user(app, "Sami")
        val (b, bt) = user(app, "Bana")
        return Seed(s, st, b, bt, deal(app, st, "Old bike", 100))
    }

    /** The buyer's chat about a deal (the backend writes its Firestore document); returns its id. */
    fun chat(app: AppRule, token: String, deal: Int): Int = call(app, "chat/deal", token, json("deal_id" to deal))["chat_id"].asInt

    /** A message the other party's app writes into the chat, as ChatMessagesViewModel does. */
    fun say(chat: Int, from: Int, content: String, type: String = "text", vararg more: Pair<String, Any?>) {
        // Pairs in more are added last, so they replace defaults with the same key; the message id
        // is the content's hashCode.
        val msg = mapOf("id" to content.hashCode(), "content" to content, "type" to type, "from" to from,
            "created_at" to Date(), "read_at" to null) + more
        // update, not set, so the chat document must already exist, which chat() arranges through
        // the server.
        chats.document("$chat").update(mapOf("messages" to FieldValue.arrayUnion(msg), "last_message" to msg, "time_stamp" to Date()))
    }

    /**
     * Reads the Task's result at once; Task.getResult throws if the read has not completed, and !!
     * fails on a missing document.
     */
    fun doc(chat: Int): Map<String, Any?> = chats.document("$chat").get().result.data!!

    /** The seller's counter-offer, saved by the backend and posted in the chat as the seller's app does; returns its id. */
    fun dealUp(app: AppRule, s: Seed, chat: Int, price: Int): Int {
        val id = call(app, "seller/deal/offer", s.sellerToken, json("deal_id" to s.deal, "price" to price, "chat_id" to chat))["offer_id"].asInt
        // The price is posted as text such as 80.0 for 80, the form the screens show and the tests
        // look for.
        say(chat, s.seller, "$price.0", "offer", "label1" to "bamboup to buyer", "label2" to "pending buyer approval", "can_cancel" to s.seller)
        return id
    }

    fun sold(app: AppRule, s: Seed, chat: Int) = call(app, "make-deal/${s.deal}/sold", s.sellerToken, json("chat_id" to chat))

    /** Drops the network; screens opened from now on find no connection. */
    fun offline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

    /** From the first start: welcome, Jordan, then sign-in with this user's e-mail; ends on Home. */
    fun signIn(app: AppRule, name: String) {
        app.launch()
        app.launch()
        tap(app, "Jordan")
        app.tap(R.id.login_with_email_layout)
        app.type(R.id.email, "$name@example.com")
        app.type(R.id.password, "${name}123")
        app.tap(R.id.login)
        app.settle { shown() == R.id.homeFragment }
    }

    /** Signs in and opens the chat with this user from More → My chats (Selling tab, else Buying). */
    fun openChat(app: AppRule, name: String, other: String, buying: Boolean = false) {
        signIn(app, name)
        tap(app, "More")
        app.tap(R.id.my_chats)
        if (buying) app.tap(R.id.buying)
        tap(app, other)
        // The chat counts as open once its creation notice shows.
        app.settle { app.texts().any { it.startsWith("This chat was created by") } }
    }

    fun shown() = MainActivity.navController.currentDestination!!.id

    /** Waits until this text shows (fails with the screen's texts if it never does). */
    fun waitFor(app: AppRule, text: String) = app.settle { text in app.texts() }

    fun tap(app: AppRule, text: String) {
        waitFor(app, text)
        app.tap(text)
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    fun tapOnDialog(app: AppRule, id: Int) {
        dialog().findViewById<View>(id).performClick()
        app.settle()
    }

    /** Checks the radio button, on the dialog shown, showing this text. */
    fun check(app: AppRule, text: String) {
        waitFor(app, text)
        // Searches the dialog's touchable views for a TextView with exactly this text; first
        // throws if none matches.
        dialog().window!!.decorView.touchables.first { it is TextView && it.text == text }.performClick()
        app.settle()
    }

    /** Sets the stars of the rating dialog shown. */
    fun rate(app: AppRule, stars: Float) {
        // Sets the rating on the bar directly rather than by touch, then settles so the dialog
        // reacts to it.
        dialog().findViewById<RatingBar>(R.id.rating_bar).rating = stars
        app.settle()
    }

    /** Taps the row at this position of the list with this id. */
    fun tapRow(app: AppRule, list: Int, position: Int) {
        // Only a row that is laid out has a view holder; otherwise !! fails.
        app.activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.settle()
    }

    /** Types into the search field and presses the keyboard's search key. */
    fun search(app: AppRule, text: String) {
        app.type(R.id.search, text)
        // Sends the action the keyboard's search key would, once the text is in place.
        app.activity.findViewById<EditText>(R.id.search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle()
    }
}
