/*
 * Provides steps shared by the my-deals tests, and ServerGeocoder, which Robolectric loads in
 * place of Geocoder. The steps nest: post runs guest, form (photo, pick, at, map), a Create tap,
 * google and create. manage builds on post. Each step ends by settling, so the next one sees the
 * resulting screen. answer replies to the newest activity started for a result, so photo and
 * google must follow right after the tap that opened a picker or sign-in. api talks to the backend
 * over HTTP as a second client, and the geocoder reads the same backend through the bambo.base.url
 * property.
 */
package com.app.bambo.mydeals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.util.Locale
import javax.imageio.ImageIO
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** Steps the my-deals tests share: a guest at home, Google sign-in, photos, pickers, the device's place. */
object Deals {
    /** First run: welcome, then the country list, then "Skip for now" to home as a guest. */
    fun guest(app: AppRule, country: String = "Jordan") {
        // The country's name among the texts is the cue that the country list is up before it is
        // tapped.
        app.launch(); app.launch(); app.settle { country in app.texts() }
        app.tap(country); app.tap("Skip for now")
    }

    /**
     * The current destination's id; the !! fails the test if the controller has no destination.
     */
    fun shown() = MainActivity.navController.currentDestination!!.id

    /** On a login screen: Google's account picker answers with the stand-in's account. */
    fun google(app: AppRule) {
        app.tap("Login with Google")
        answer(app) { GoogleSignIn.accountPicked(it) }
        // Waits until navigation has left the login screen.
        app.settle { shown() != R.id.loginHomeFragment }
    }

    /** Answers the activity the app started for a result with `data(request)`. */
    private fun answer(app: AppRule, data: (Intent) -> Intent?) {
        // Robolectric's getNextStartedActivityForResult removes the request from its queue, so
        // each answer handles exactly one pending request, oldest first.
        val req = shadowOf(app.activity).nextStartedActivityForResult.intent
        // Replies with RESULT_OK to that same intent; the data intent may be null.
        shadowOf(app.activity).receiveResult(req, Activity.RESULT_OK, data(req))
        app.settle()
    }

    /**
     * In the open image picker: a small PNG from the gallery, or taken into the camera's file. FileProvider keeps
     * each authority's roots for its process; each test is a new app with its own data dir, so they are dropped.
     */
    fun photo(app: AppRule, camera: Boolean = false) {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        app.tap(if (camera) "Camera" else "Gallery")
        answer(app) { req ->
            val out = req.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            // Names the file after the last segment of the request's EXTRA_OUTPUT uri, placed in
            // the cache dir. When the request carries no output uri, a fresh nanoTime-based name
            // is used instead.
            val file = File(app.activity.cacheDir, out?.lastPathSegment ?: "g${System.nanoTime()}.png")
            // Writes a 2x2 RGB image in PNG format.
            ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", file)
            // A camera reply carries no data because the image sits in the file; a gallery reply
            // returns the file's uri.
            if (camera) null else Intent().setData(Uri.fromFile(file))
        }
    }

    /** Taps the row at [pos] of the list [listId]. */
    fun row(app: AppRule, listId: Int, pos: Int, child: Int = 0) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, and the !! then
        // fails the test. A child of 0 clicks the whole row.
        val row = app.activity.findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(pos)!!.itemView
        (if (child == 0) row else row.findViewById(child)).performClick()
        app.settle()
    }

    /** Picks [text] in the open list dialog. */
    fun pick(app: AppRule, text: String) {
        // The latest dialog must be an AlertDialog with a list.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Items are matched by equality with text, and first throws if none matches.
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == text }, 0)
        app.settle()
    }

    /** Fills the new-deal form (one gallery photo, Cars, Like new) and picks the place at the device's fix in Amman. */
    fun form(app: AppRule, title: String, extra: () -> Unit = {}) {
        // extra runs right after the first photo, so callers can add photos or toggle options
        // before the text fields are typed.
        app.tap(R.id.upload_first_image); photo(app); extra()
        app.type(R.id.title, title); app.type(R.id.description, "Red, 21 gears"); app.type(R.id.price, "40")
        app.tap(R.id.select_category); app.tap("Cars")
        app.tap(R.id.conditions); pick(app, "Like new")
        // at must come before map, because map waits for the geocoded line of the current place.
        at(app, 31.95, 35.9); map(app); app.tap(R.id.confirm)
    }

    /** Create, then wait for the promotion offer's perks. */
    fun create(app: AppRule) {
        app.tap(R.id.create); app.settle { "3 days" in app.texts() }
    }

    /** The new deal's path for a guest in Jordan: the form, Create, Google login, Create again; ends on the promotion offer. */
    fun post(app: AppRule, extra: () -> Unit = {}) {
        guest(app); app.tap(R.id.add_deal); form(app, "Bike", extra)
        // The first Create tap sends the guest to login. google signs in and returns, and create
        // taps again and waits for the promotion perks.
        app.tap(R.id.create); google(app); create(app)
    }

    /** Posts as [post] does, declines the promotion, then opens the owner's menu item [item] on the deal's details. */
    fun manage(app: AppRule, item: String) {
        // Cancel declines the promotion and lands on the deal's details, where more opens the
        // owner's menu.
        post(app); app.tap(R.id.cancel); app.tap(R.id.more); app.tap(item)
        app.settle { "Bike" in app.texts() }
    }

    /** The device loses its network. */
    fun offline(app: AppRule) =
        shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** Calls the backend stand-in as another client would (a photo goes with a new deal); the reply's data. */
    fun api(app: AppRule, path: String, token: String?, vararg fields: Pair<String, String>): JsonObject {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Each pair becomes a plain multipart form field.
            fields.forEach { addFormDataPart(it.first, it.second) }
            // Only the "deals" path gets the extra one-byte file part.
            if (path == "deals") addFormDataPart("photos[]", "p.png", byteArrayOf(1).toRequestBody())
        }.build()
        val req = Request.Builder().url(app.server.baseUrl() + path).post(body)
        // With a null token no Authorization header is sent, as for register and login calls.
        token?.let { req.header("Authorization", "Bearer $it") }
        // The call runs synchronously on the test thread and parses the whole body as a JSON
        // object.
        val reply = JsonParser.parseString(OkHttpClient().newCall(req.build()).execute().body!!.string()).asJsonObject
        // Returns the "data" object when the reply has one; otherwise the whole reply, as for the
        // oauth2 token call read at top level.
        return reply["data"]?.asJsonObject ?: reply
    }

    /** Opens the map from the form's location field; waits for the geocoded line under the marker. */
    fun map(app: AppRule) {
        app.tap(R.id.location)
        // A non-blank city_name means the geocoded place is on screen.
        app.settle { app.activity.findViewById<TextView>(R.id.city_name).text.isNotBlank() }
    }

    /** The device's last GPS fix, with the location permission granted. */
    fun at(app: AppRule, lat: Double, lng: Double) {
        // The permission is granted before the fix is set, so the app can read the location.
        shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The simulated GPS fix is stamped with the current time.
        shadowOf(app.activity.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }
}

/**
 * The device's geocoding service, which Robolectric lacks: Geocoder answers from the backend stand-in's
 * Geocoding endpoint (its seed's countries and cities), in the geocoder's language.
 */
@Implements(Geocoder::class)
class ServerGeocoder {
    /**
     * English until the constructor hook below records the geocoder's locale.
     */
    private var locale = Locale.ENGLISH

    /**
     * Robolectric calls __constructor__ for the (Context, Locale) constructor only; geocoders
     * built any other way keep English.
     */
    @Implementation
    fun __constructor__(context: Context, locale: Locale) { this.locale = locale }

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> {
        // The property's value must end with a slash, since the path is appended to it directly.
        // The locale's language code is passed as the language parameter.
        val url = URL("${System.getProperty("bambo.base.url")}geocode/json?latlng=$lat,$lng&language=${locale.language}")
        return JsonParser.parseString(url.readText()).asJsonObject["results"].asJsonArray.take(max).map { r ->
            Address(locale).apply {
                setAddressLine(0, r.asJsonObject["formatted_address"].asString)
                countryName = r.asJsonObject["address_components"].asJsonArray.last().asJsonObject["long_name"].asString
            }
        }
    }
}
