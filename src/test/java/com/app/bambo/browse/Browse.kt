/*
 * Holds the steps the browse tests share: it sets up backend data with direct HTTP calls and walks
 * the app's screens through AppRule. post is the single way to the API, and seller, deal, deals,
 * feature and logIn build on it, passing along the bearer token each call returns. The screen
 * helpers call settle after each action, so navigation and loads have finished before a test reads
 * the view tree. Deal ids come back from the server and are passed into later calls, which is how
 * tests tie a posted deal to the screen that shows it.
 */
package com.app.bambo.browse

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.main.MainActivity
import com.google.gson.Gson
import com.skydoves.powerspinner.PowerSpinnerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps: the way to Home as a guest, deals a seller posts through the backend's HTTP API, list taps. */
object Browse {
    /**
     * One client serves every call and shares its connection pool.
     */
    private val http = OkHttpClient()

    /**
     * Returns the data object of the JSON reply, or null when it has none; Gson reads numbers as
     * Double, which is why callers convert ids.
     */
    fun post(app: AppRule, path: String, body: RequestBody, token: String? = null): Map<*, *>? {
        val rq = Request.Builder().url(app.server.baseUrl() + path).post(body)
        // Only calls made on behalf of a user carry the header.
        token?.let { rq.header("Authorization", "Bearer $it") }
        // use closes the response once its body has been read.
        return http.newCall(rq.build()).execute().use { Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>? }
    }

    fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /** Signs a seller in by phone (the Firebase stand-in's token form) and returns the API token. */
    fun seller(app: AppRule, phone: String = "+962790000001", name: String = "Sam") =
        (post(app, "auth/login", json("""{"firebase_token":"phone:$phone"}"""))!!["token"] as String)
            .also { post(app, "user", json("""{"name":"$name"}"""), it) }

    /** Posts a deal in Jordan (Amman unless another city is named); returns its id. */
    fun deal(app: AppRule, token: String, name: String, price: Int, category: Int = 1, firm: Int = 0, photos: Int = 1, city: Int = 4): Int {
        // Every field, numbers included, is sent as a form string.
        val b = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf("name" to name, "description" to "$name, as new", "price" to "$price", "category_id" to "$category",
            "condition" to "1", "firm_price" to "$firm", "country_id" to "2", "lat" to "31.95", "lng" to "35.9", "city_id" to "$city")
            .forEach { (k, v) -> b.addFormDataPart(k, v) }
        // Each photo is its own part, named by its index, with a four-byte body.
        repeat(photos) { b.addFormDataPart("photos[$it]", "p$it.png", byteArrayOf(-119, 80, 78, 71).toRequestBody("image/png".toMediaType())) }
        // The id arrives as a Double from Gson: 3.0 becomes 3.
        return (post(app, "deals", b.build(), token)!!["id"] as Double).toInt()
    }

    /** Phone and Laptop (Electronics), Sofa (Furniture), from one seller. */
    fun deals(app: AppRule): String {
        // One seller posts all three deals, so the returned token can feature or act on any of
        // them.
        val s = seller(app)
        deal(app, s, "Phone", 100)
        deal(app, s, "Laptop", 900)
        deal(app, s, "Sofa", 300, 3)
        return s
    }

    /** Features a deal with its seller's free trial. */
    fun feature(app: AppRule, token: String, id: Int) = post(app, "deal/trial-perk", json("""{"deal_id":$id}"""), token)

    /** Opens a spinner of the sheet on screen and taps the row with this text. */
    fun pick(app: AppRule, id: Int, text: String) {
        // The latest dialog is the filter sheet, so the spinner is looked up there rather than in
        // the activity.
        val spinner = ShadowDialog.getLatestDialog().findViewById<PowerSpinnerView>(id)
        spinner.performClick()
        app.settle()
        // Only rows the popup has laid out are searched; a row matches either as a TextView itself
        // or through its title child, and first throws if no row has the text.
        val rows = spinner.getSpinnerRecyclerView()
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { (it as? TextView ?: it.findViewById(R.id.title))?.text == text }.performClick()
        app.settle()
    }

    /** Taps the filter button once the screen's city list has had time to arrive (the sheet needs it). */
    fun filter(app: AppRule) {
        // The sleep gives the background city request time to finish before settle runs.
        Thread.sleep(500)
        app.settle()
        app.tap(R.id.filter)
    }

    /** Types into the search box and presses the keyboard's search key. */
    fun search(app: AppRule, text: String) {
        app.type(R.id.search, text)
        // Calls the search box's editor-action handler the way the keyboard's search key would.
        app.activity.findViewById<android.widget.EditText>(R.id.search).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        app.settle()
    }

    /** Starts the app for the first time and picks Jordan. */
    private fun start(app: AppRule) {
        app.launch()
        // The country list loads after start, so see waits for Jordan before it is tapped.
        app.tap(R.id.start)
        see(app, "Jordan")
        app.tap("Jordan")
    }

    /** Goes from the first start to Home as a guest in Jordan. */
    fun home(app: AppRule) {
        start(app)
        app.tap(R.id.skip)
    }

    /** Registers a buyer with the backend, then signs in by e-mail through the app's screens; returns the buyer's API token. */
    fun signIn(app: AppRule): String {
        start(app)
        return logIn(app)
    }

    /** From login home, the same buyer's registration and e-mail login; returns the buyer's API token. */
    fun logIn(app: AppRule): String {
        // The account is made through the API, so only the e-mail login runs through the app's
        // screens.
        val t = post(app, "register", json("""{"name":"Bea","phone":"+962790000009","email":"bea@example.com","password":"secret1"}"""))!!["token"] as String
        post(app, "user", json("{}"), t)
        app.tap(R.id.login_with_email_layout)
        app.type(R.id.email, "bea@example.com")
        app.type(R.id.password, "secret1")
        app.tap("Login")
        // Home's search text is taken as the sign that login has finished.
        see(app, "Search deals")
        return t
    }

    /**
     * Polls until app.texts() contains the text.
     */
    fun see(app: AppRule, text: String) = app.settle { text in app.texts() }

    /**
     * Reads the static nav controller; !! fails when no destination is set.
     */
    fun shown() = MainActivity.navController.currentDestination!!.id

    /**
     * Null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun list(app: AppRule, id: Int) = app.activity.findViewById<RecyclerView>(id)

    /** Scrolls a list to an item and taps it. */
    fun tapItem(app: AppRule, id: Int, i: Int) {
        // A RecyclerView binds only the positions near the screen; without the scroll, the holder
        // lookup returns null and !! fails.
        list(app, id).scrollToPosition(i)
        app.settle()
        list(app, id).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        app.settle()
    }
}
