/*
 * Drives FCM pushes into the running app and checks what reaches the notification shade, where a
 * tap leads and which token Firestore holds for the user. pushWithNotification adds the
 * notification keys to any data pairs and hands them to Acc.push. shown reads every notification
 * posted through the NotificationManager shadow. tapNotification replays the newest notification's
 * content intent on the live activity. The token check reads the users document straight from
 * Firestore, by the id of the only user that test signs in.
 */
package com.app.bambo.account

import android.app.Instrumentation
import android.app.NotificationManager
import android.content.Intent
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push received, a tapped push opening its screen, the FCM token on the server. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val app = AppRule()

    private fun shown() = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The gcm.n. keys are how FCM carries a notification's title and body inside the data bundle,
     * so every push here has the same body and differs only in title and data.
     */
    private fun pushWithNotification(title: String, vararg data: Pair<String, String>) =
        Acc.push(app, "gcm.n.e" to "1", "gcm.n.title" to title, "gcm.n.body" to "Tap to see", *data)

    /** The user taps the shown notification while the app runs: Android hands its intent to MainActivity. */
    private fun tapNotification() {
        // savedIntent is the Intent wrapped by the PendingIntent; delivering it through
        // onNewIntent matches a tap while MainActivity is already running, not a fresh start.
        Instrumentation().callActivityOnNewIntent(app.activity, shadowOf(shown().last().contentIntent).savedIntent)
        app.settle()
    }

    @Test
    fun shownOnlyWhenLoggedIn() {
        app.launch()
        pushWithNotification("Hello guest")
        // Before sign-in a push posts nothing.
        assertTrue(shown().isEmpty())
        Acc.signIn(app)
        pushWithNotification("New offer", "type" to "deal", "model_id" to "1")
        pushWithNotification("Deal featured", "type" to "promotional")
        // Of the two pushes sent after sign-in, only the promotional one is expected to post;
        // single() also fails if the deal push posted one.
        val n = shown().single()
        // The string template turns the CharSequence title and text into Strings, so list equality
        // compares their contents.
        assertEquals(listOf("Deal featured", "Tap to see", "default_channel"), listOf(shadowOf(n).contentTitle, shadowOf(n).contentText, n.channelId).map { "$it" })
        val channel = app.activity.getSystemService(NotificationManager::class.java).getNotificationChannel("default_channel")
        // The channel sound is the raw resource addressed by package name and resource id.
        assertEquals("android.resource://com.app.bambo/${R.raw.tada_sound}", channel.sound.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun tappedPushOpensItsScreen() {
        val omar = Acc.user(app, "Omar")
        val bike = Acc.deal(app, omar, "Old bike")
        Acc.signIn(app)
        // model_id carries the id the backend gave the deal, so the tap lands on that deal.
        pushWithNotification("New offer", "type" to "deal", "model_id" to "$bike")
        tapNotification()
        Acc.see(app, "Old bike")
        assertEquals(R.id.dealDetailesFragment, Acc.shown())
        // Localised fields for English and Arabic; the screen check below expects the English
        // body.
        pushWithNotification("Sale", "type" to "promotional", "title_en" to "Bambo: Sale", "body_en" to "Half price today",
            "title_ar" to "تخفيض", "body_ar" to "نصف السعر", "notification_id" to "7", "photo" to "")
        tapNotification()
        assertEquals(R.id.notificationDetailsFragment, Acc.shown())
        assertTrue(app.texts().containsAll(listOf("Sale", "Half price today")))
        // A cold start: the push extras arrive in the launch intent of a new MainActivity instead
        // of through onNewIntent, and app.activity is swapped so later helpers read the new
        // activity.
        val cold = Intent(app.activity, MainActivity::class.java).putExtra("type", "deal").putExtra("model_id", "$bike")
        app.activity = Robolectric.buildActivity(MainActivity::class.java, cold).setup().get()
        Acc.see(app, "Old bike")
        assertEquals(R.id.dealDetailesFragment, Acc.shown())
    }

    @Test
    fun ignoredWhenLoggedOut() {
        val omar = Acc.user(app, "Omar")
        Acc.deal(app, omar, "Old bike")
        app.launch()
        app.launch()
        Acc.see(app, "Jordan")
        app.tap("Jordan")
        app.tap("Skip for now")
        // A deal intent delivered while browsing as a guest is expected to leave Home in place.
        Instrumentation().callActivityOnNewIntent(app.activity, Intent().putExtra("type", "deal").putExtra("model_id", "1"))
        app.settle()
        assertEquals(R.id.homeFragment, Acc.shown())
    }

    @Test
    fun tokenSentAtLoginAndOnRefresh() {
        // Reads fcm_token from the users document with id 1, the only user this test signs in.
        fun token() = FirebaseFirestore.getInstance().collection("users").document("1").get().result.data!!["fcm_token"]
        Acc.signIn(app)
        assertEquals(FirebaseMessaging.getInstance().token.result, token())
        // The refresh reaches the app as the messaging service's NEW_TOKEN action; the upload
        // finishes later, so the check polls until Firestore holds the new value.
        Acc.fcm(app, "com.google.firebase.messaging.NEW_TOKEN", "token" to "fcm-refreshed")
        app.settle { token() == "fcm-refreshed" }
    }
}
