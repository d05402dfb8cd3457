/*
 * Collects the navigation, input and device steps that the onboarding and sign-in tests repeat.
 * Screens are driven through app, while accounts are made by posting JSON to the test server.
 * Location, connectivity, started activities and dialogs are set or read through Robolectric
 * shadows. Most steps end by settling the app, and steps that need a screen ready wait on its text
 * or destination first. Entry points build on each other: toLoginHome, then toPhoneLogin, then
 * phoneSignIn; signIn registers the account before it logs in.
 */
package com.app.bambo.onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.launcher.LauncherActivity
import com.app.bambo.ui.main.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Steps the onboarding and sign-in tests share. */
object Flow {
    fun shown() = MainActivity.navController.currentDestination!!.id

    /**
     * Null until a toast has been shown since Robolectric last reset its toasts.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The newest row, so after a registration or phone sign-in it is the account the test just
     * made.
     */
    fun user(app: AppRule) = app.server.table("users").last()

    /** Taps this text once the screen shows it (lists load in the background). */
    fun pick(app: AppRule, text: String) {
        app.settle { app.texts().contains(text) }
        app.tap(text)
    }

    /** First run: welcome, Start, Jordan, then the login home. */
    fun toLoginHome(app: AppRule) {
        app.launch()
        app.tap(R.id.start)
        pick(app, "Jordan")
    }

    /** A guest on Home opens the phone login (Home's action to it; no view of the app opens it). */
    fun toPhoneLogin(app: AppRule) {
        toLoginHome(app)
        app.tap(R.id.skip)
        MainActivity.navController.navigate(R.id.action_homeFragment_to_loginFragment)
        app.settle()
    }

    /** Phone login with a number (Jordanian unless named) and the accepted code; ends where Verify sends a new user. */
    fun phoneSignIn(app: AppRule, country: String = "Jordan (JO)", number: String = "791234567") {
        toPhoneLogin(app)
        // The country first, then the number without its dial code; the server later stores both
        // joined.
        pickCode(app, country)
        typeIn(app, R.id.mobile_number, number)
        app.tap(R.id.login)
        app.settle { shown() == R.id.verifyFragment }
        app.type(R.id.code, "123456")
        app.settle { shown() == R.id.completeProfileFragment }
    }

    /** Signs in through the screens with a new e-mail account; ends on Home. */
    fun signIn(app: AppRule) {
        toLoginHome(app)
        register(app, "sam@example.com", "secret1")
        app.tap(R.id.login_with_email_layout)
        app.type(R.id.email, "sam@example.com")
        app.type(R.id.password, "secret1")
        app.tap(R.id.login)
        app.settle { shown() == R.id.homeFragment }
    }

    /** An e-mail account on the backend, made through its `register` endpoint. */
    fun register(app: AppRule, email: String, password: String) =
        check(post(app, "register", """{"name":"Sam","phone":"+962790000001","email":"$email","password":"$password"}""") == 200)

    /** Sends JSON to the backend as a client would; gives the status code. */
    fun post(app: AppRule, path: String, json: String): Int {
        val c = URL(app.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write(json.toByteArray())
        // The body is written before responseCode is read, which sends the request; only the code
        // is read back, not the body.
        return c.responseCode
    }

    /** The device's last known location, from this provider, with the location permission granted. */
    fun locate(app: AppRule, lat: Double, lng: Double, provider: String = LocationManager.GPS_PROVIDER) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Permission is granted on the application, and the location is set on this activity's
        // LocationManager shadow.
        shadowOf(app.activity.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(provider, Location(provider).apply { latitude = lat; longitude = lng; time = 1 })
    }

    /** The country rows the list marks as chosen. */
    fun marked(app: AppRule) = all(app.activity.window.decorView).filter { it.id == R.id.is_selected && it.isShown }
        .map { (it.parent as View).findViewById<TextView>(R.id.name).text.toString() }

    /** Follows MainActivity.changeLanguage's restart through LauncherActivity into the new MainActivity. */
    fun followRestart(app: AppRule) {
        // peekNextStartedActivity leaves the intent queued, so waiting does not use it up before
        // nextStartedActivity takes it below.
        app.settle { shadowOf(app.activity).peekNextStartedActivity()?.component?.className == LauncherActivity::class.java.name }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get()
        // The new MainActivity is built from the intent the launcher started and replaces
        // app.activity, so later steps act on it.
        app.activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        app.settle()
    }

    /** Drops or restores the device's network; screens read it when they open. */
    fun offline(off: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // off true makes the default network inactive; false makes it active again.
        shadowOf(cm).setDefaultNetworkActive(!off)
    }

    /**
     * Depth first, each parent before its children, starting with v itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap(::all) ?: emptySequence())

    /** Types into the visible text field with this id inside an include that carries the same id. */
    fun typeIn(app: AppRule, id: Int, text: String) {
        // filterIsInstance skips the include's root, which shares the id, and isShown skips hidden
        // copies.
        all(app.activity.window.decorView).filterIsInstance<EditText>().first { it.id == id && it.isShown }.setText(text)
        app.settle()
    }

    /** Taps the link in the visible text with this id. */
    fun tapLink(app: AppRule, id: Int) {
        val view = app.activity.findViewById<TextView>(id)
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(view) }
        app.settle()
    }

    /** Picks a country ("Jordan (JO)") in the country-code picker's search dialog. */
    fun pickCode(app: AppRule, country: String) {
        // The picker's first view with a click listener, which may be the picker itself, opens its
        // search dialog.
        all(app.activity.window.decorView).first { it.id == R.id.code_picker && it.isShown }.let(::all)
            .first { it.hasOnClickListeners() }.performClick()
        // Filters by the name alone: "Jordan (JO)" is typed as "Jordan", and the full label is
        // tapped once the list shows it.
        all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<EditText>().first().setText(country.substringBefore(" ("))
        app.settle()
        app.tap(country)
    }

    /** Answers the gallery that the screen opened with a picked photo. */
    fun pickPhoto(app: AppRule) {
        val file = File(app.activity.cacheDir, "me.png").apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this) }
        // Answers the activity's latest start-for-result with RESULT_OK and a file Uri to a 4-by-4
        // PNG written in the cache.
        val request = shadowOf(app.activity).nextStartedActivityForResult.intent
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.settle()
    }
}
