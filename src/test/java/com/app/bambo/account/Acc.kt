/*
 * Helpers for the account tests. call posts multipart forms straight to the running BackendServer
 * to set up users, deals, chats and ratings as other clients would. signIn and logIn drive the
 * app's own screens. see, shown, toast and inDialogs read the result. online and fcm imitate the
 * device's network and pushes, each ending in settle.
 */
package com.app.bambo.account

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.fcm.MyFirebaseMessagingService
import com.app.bambo.ui.main.MainActivity
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Shared by the account tests: the backend's HTTP API (to seed what other clients do), a signed-in start, the OS's part. */
object Acc {
    /** Sends [fields] as a multipart form (a ByteArray is a file part); returns the answer's `data`. */
    fun call(app: AppRule, method: String, path: String, token: String?, vararg fields: Pair<String, Any>): Any? {
        // OkHttp refuses to build a multipart body with no parts, so a dummy "_" part lets a call
        // carry no fields.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("_", "")
        // Values are sent as strings: 2 becomes "2" and 31.95 becomes "31.95". Only a ByteArray
        // becomes a file, named after its key, e.g. "photos[0].png".
        fields.forEach { (k, v) -> if (v is ByteArray) form.addFormDataPart(k, "$k.png", v.toRequestBody()) else form.addFormDataPart(k, "$v") }
        // A GET goes without a body, because OkHttp rejects one for GET.
        val rq = Request.Builder().url(app.server.baseUrl() + path).method(method, if (method == "GET") null else form.build())
        token?.let { rq.header("Authorization", "Bearer $it") }
        // Gson reads JSON numbers into a Map as Double, which is why deal converts its id with
        // toInt.
        return Gson().fromJson(OkHttpClient().newCall(rq.build()).execute().body!!.string(), Map::class.java)["data"]
    }

    /** A finished account in Jordan (registered, profile completed); returns its bearer token. */
    fun user(app: AppRule, name: String, email: String = "${name.lowercase()}@example.com"): String {
        // Every account gets the same phone and password. logIn relies on that password.
        val t = (call(app, "POST", "register", null, "name" to name, "phone" to "+962790000000", "email" to email, "password" to "secret1") as Map<*, *>)["token"] as String
        // The profile step sets country_id 2.
        call(app, "POST", "user", t, "name" to name, "country_id" to 2)
        return t
    }

    /** Posts a deal in Jordan; returns its id. */
    fun deal(app: AppRule, token: String, name: String): Int =
        ((call(app, "POST", "deals", token, "name" to name, "description" to "Good", "price" to 40, "category_id" to 1, "condition" to 1,
            "lat" to 31.95, "lng" to 35.9, "country_id" to 2, "photos[0]" to png()) as Map<*, *>)["id"] as Double).toInt()

    /**
     * A 4×4 image encoded as PNG in memory, used both as a deal photo and as a camera capture.
     */
    fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, 1), "png", it) }.toByteArray()

    /** First start (welcome, country), then signs [email] in through the e-mail login (Sara is made if missing); ends on Home. */
    fun signIn(app: AppRule, email: String = "sara@example.com") {
        // The account is created under the name Sara whatever email is passed, and only if the
        // server does not know that email.
        if (app.server.userId(email) == null) user(app, "Sara", email)
        // The first launch shows the welcome screen and the second shows the country list, as
        // StartTest checks.
        app.launch()
        app.launch()
        see(app, "Jordan")
        app.tap("Jordan")
        logIn(app, email)
    }

    /** From login home, the e-mail login of an account made by [user]; ends on Home. */
    fun logIn(app: AppRule, email: String) {
        app.tap(R.id.login_with_email_layout)
        app.type(R.id.email, email)
        app.type(R.id.password, "secret1")
        app.tap(R.id.login)
        // Waits for the navigation, because the login answer arrives after the tap's settle.
        app.settle { shown() == R.id.homeFragment }
    }

    /** Types into the field with this id that a same-id include holds (AppRule.type takes the include). */
    fun typeInner(app: AppRule, id: Int, text: String) {
        // findViewById returns the include, because it shares the id. Its touchables contain the
        // inner EditText, which is picked by that same id.
        app.activity.findViewById<ViewGroup>(id).touchables.filterIsInstance<EditText>().first { it.id == id }.setText(text)
        app.settle()
    }

    /** The view showing [text] in any open dialog (AppRule looks only at the newest), or null. */
    fun inDialogs(text: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d ->
        ArrayList<View>().also { d.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    }

    /** Waits until the screen shows [text]. */
    fun see(app: AppRule, text: String) = app.settle { app.texts().contains(text) }

    /**
     * Throws if no destination is current yet.
     */
    fun shown() = MainActivity.navController.currentDestination!!.id

    /**
     * Null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The device's network goes away or comes back (the callbacks fire as Android's do). */
    fun online(app: AppRule, on: Boolean) {
        val cm = app.activity.getSystemService(ConnectivityManager::class.java)
        // The connectivity state changes first, so callbacks that query it see the new value.
        shadowOf(cm).setDefaultNetworkActive(on)
        // onLost reports the first known network. onAvailable uses the active network, and its !!
        // needs it to exist once on is true.
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.allNetworks[0]) }
        app.settle()
    }

    /** FCM hands the app's messaging service an intent (a received message, or a new token). */
    fun fcm(app: AppRule, action: String, vararg extras: Pair<String, String>) {
        val i = Intent(action)
        extras.forEach { (k, v) -> i.putExtra(k, v) }
        // Starts the service with flags 0 and start id 1. The rest of the service's handling runs
        // before settle returns.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, i).create().startCommand(0, 1)
        app.settle()
    }

    /**
     * The receive action makes the service treat the extras as an incoming message.
     */
    fun push(app: AppRule, vararg data: Pair<String, String>) = fcm(app, "com.google.android.c2dm.intent.RECEIVE", *data)
}
