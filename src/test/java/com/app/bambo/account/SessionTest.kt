/*
 * Robolectric tests of app-wide session behaviour. They cover online presence stored in Firestore,
 * a session the server ends, the way each kind of call failure is shown, reloading once the
 * connection returns, and the startup permission request with a manufacturer-specific notification
 * prompt. Each test drives the UI through AppRule and the Acc helpers. It then checks the state in
 * Firestore or on the server, or the dialog and toast text on screen.
 */
package com.app.bambo.account

import android.app.Instrumentation
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** Presence in Firestore, session expiry and call errors, reload on reconnect, permissions and the Xiaomi prompt. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun presenceFollowsTheApp() {
        // Task.getResult throws if the task has not finished, so this read depends on the
        // Firestore get having completed by the time settle checks it.
        fun online() = FirebaseFirestore.getInstance().collection("users").document("1").get().result.data!!["is_online"]
        Acc.signIn(app)
        // The new activity is put into app.activity so that the rule's helpers, and the lifecycle
        // calls below, act on it.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.activity = again.get()
        app.settle { online() == 1L }
        // Pause and stop must turn is_online to 0, and restart and resume must set it back to 1.
        again.pause().stop()
        app.settle { online() == 0L }
        again.restart().resume()
        app.settle { online() == 1L }
    }

    @Test
    fun expiredSessionGoesToLogin() {
        val other = Acc.user(app, "Sara")
        Acc.signIn(app)
        // The delete-account call is sent with the other user's token. The next screen the
        // signed-in user opens must then report that the session has ended.
        Acc.call(app, "DELETE", "delete-account", other, "reason_id" to 7)
        app.tap(R.id.notificationsFragment)
        Acc.see(app, "Your session has ended, please log in again")
        app.tap("OK")
        assertEquals(R.id.loginHomeFragment, Acc.shown())
        // After a relaunch, the More tab offers Login, so the ended session is not restored.
        app.launch()
        app.tap(R.id.moreFragment)
        assertTrue(app.texts().contains("Login"))
    }

    /** A payload that doesn't parse, a 404, a 422 and a failed connection, each as ProcessCallResponse/HandleCallException show it. */
    @Test
    fun callErrors() {
        // A non-numeric active_ads makes parsing fail on launch. The shown text must equal parse
        // exactly, because Copy puts that same text on the clipboard.
        app.server.settings()["active_ads"] = "many"
        app.launch()
        val parse = "java.lang.NumberFormatException: For input string: \"many\""
        Acc.see(app, parse)
        app.tap("Copy")
        assertEquals(parse, app.activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // Reset to 0 so that the later launches in this test load normally.
        app.server.settings()["active_ads"] = 0
        Acc.user(app, "Omar")
        Acc.signIn(app)
        // A deal intent whose model_id matches no seeded deal is expected to get a 404, shown as
        // Not found.
        Instrumentation().callActivityOnNewIntent(app.activity, Intent().putExtra("type", "deal").putExtra("model_id", "99"))
        Acc.see(app, "Not found")
        app.tap("OK")
        app.launch()
        app.tap(R.id.moreFragment)
        app.tap("Edit profile")
        // Typing the email of the user created above is expected to fail with 422, shown as
        // Invalid data.
        app.type(R.id.email, "omar@example.com")
        app.tap("Update")
        Acc.see(app, "Invalid data")
        app.tap("OK")
        app.tap(R.id.back)
        // With the connection off, the failed call shows the no-internet message instead of
        // opening the profile.
        Acc.online(app, false)
        app.tap("My profile")
        Acc.see(app, "No internet connection")
    }

    @Test
    fun reconnectReloadsTheShownScreen() {
        val omar = Acc.user(app, "Omar")
        val bike = Acc.deal(app, omar, "Old bike")
        Acc.call(app, "POST", "buyer/deal/offer", Acc.user(app, "Sara"), "deal_id" to bike, "price" to 30)
        Acc.signIn(app, "omar@example.com")
        // Offline, the list shows a retry message. Turning the connection back on must reload the
        // shown screen without a tap.
        Acc.online(app, false)
        app.tap(R.id.notificationsFragment)
        Acc.see(app, "No internet connection. Tap to try again")
        Acc.online(app, true)
        Acc.see(app, "Sara offered 30 for Old bike")
    }

    @Test
    fun permissionsAndTheXiaomiPrompt() {
        // The manufacturer is set before sign-in so that the prompt check at startup sees it.
        ShadowBuild.setManufacturer("Xiaomi")
        Acc.signIn(app)
        // The requested permissions must come in exactly this order; the android.permission.
        // prefix is stripped before comparing.
        assertEquals(listOf("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "CAMERA"),
            shadowOf(app.activity).lastRequestedPermission.requestedPermissions.map { it.removePrefix("android.permission.") })
        assertTrue(app.texts().contains("Turn on notifications for Bambo in the settings"))
        app.tap(R.id.ok)
        // OK must start the app-notification settings screen for this package.
        val settings = shadowOf(app.activity).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS" to "com.app.bambo", settings.action to settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // After a relaunch, the prompt does not appear again.
        app.launch()
        assertNull(Acc.inDialogs("Turn on notifications"))
    }

    @Test
    fun xiaomiPromptClosesOnARotation() {
        ShadowBuild.setManufacturer("Xiaomi")
        Acc.signIn(app)
        assertNotNull(Acc.inDialogs("Turn on notifications"))
        // A rotation must close the prompt, not recreate it.
        app.rotate()
        assertNull(Acc.inDialogs("Turn on notifications"))
    }
}
