/*
 * Drives the More menu end to end through `AppRule`. It taps visible texts and ids, waits until
 * the looper settles, then checks the screen, the backend tables and the Firestore documents.
 * Several tests turn the device mid-dialog, because each dialog closes itself when re-created, and
 * the user must open it again. `assertSignedOut` gathers the checks shared by logout and deletion,
 * ending with a fresh launch.
 */
package com.app.bambo.account

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.web_view_dialog.WebViewDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From More: log out, the terms and privacy pages, delete the account, share the app; and what a guest gets. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit needs the rule on the getter. It starts the backend server before each test and stops
     * it after.
     */
    @get:Rule
    val app = AppRule()

    /**
     * This reads the `is_online` field of `users/1` from Firestore. Firestore returns whole
     * numbers as `Long`, hence `0L` below.
     */
    private fun online() = FirebaseFirestore.getInstance().collection("users").document("1").get().result.data!!["is_online"]

    /** The cleanup after a logout or a deletion: signed out everywhere, and More (the app opened again) offers the login. */
    private fun assertSignedOut() {
        assertEquals(R.id.loginHomeFragment, Acc.shown())
        assertEquals(0L, online())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(GoogleSignIn.getLastSignedInAccount(app.activity))
        // Launching again proves the signed-out state outlasts the running activity, not only the
        // current screen.
        app.launch()
        app.tap(R.id.moreFragment)
        assertTrue(app.texts().contains("Login"))
    }

    @Test
    fun logoutAfterGoogleSignIn() {
        Acc.user(app, "Tester")
        app.launch()
        app.launch()
        Acc.see(app, "Jordan")
        app.tap("Jordan")
        app.tap(R.id.login_with_google_layout)
        val picker = shadowOf(app.activity).nextStartedActivityForResult.intent
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, GoogleSignIn.accountPicked(picker))
        app.settle { Acc.shown() == R.id.homeFragment }
        assertNotNull(GoogleSignIn.getLastSignedInAccount(app.activity))
        app.tap(R.id.moreFragment)
        app.tap("Log out")
        // The confirmation shown before the turn does not survive it, so `Log out` is tapped
        // again.
        app.rotate()
        app.tap("Log out")
        assertTrue(app.texts().contains("Are you sure you want to log out?"))
        app.tap(R.id.yes)
        app.settle { Acc.shown() == R.id.loginHomeFragment }
        // The second round repeats logout after an email login, and `assertSignedOut` then checks
        // that state.
        Acc.logIn(app, "tester@example.com")
        app.tap(R.id.moreFragment)
        app.tap("Log out")
        app.tap(R.id.yes)
        app.settle { Acc.shown() == R.id.loginHomeFragment }
        assertSignedOut()
    }

    @Test
    fun deleteAccountWithReason() {
        Acc.signIn(app)
        app.tap(R.id.moreFragment)
        app.tap("Delete account")
        Acc.see(app, "Privacy concerns")
        // The reasons dialog also closes on re-creation, so it is opened again and its reasons
        // awaited.
        app.rotate()
        app.tap("Delete account")
        Acc.see(app, "Privacy concerns")
        assertTrue(app.texts().containsAll(listOf("I no longer use the app", "Other")))
        app.tap("Privacy concerns")
        app.tap(R.id.cancel_offer)
        app.settle { Acc.shown() == R.id.loginHomeFragment }
        // A deletion marks the server row with `deleted_at`, and the row stays in the table.
        assertNotNull(app.server.table("users")[0]["deleted_at"])
        assertSignedOut()
    }

    @Test
    fun offlineLogoutAndDeleteAreRefused() {
        Acc.signIn(app)
        Acc.online(app, false)
        app.tap(R.id.moreFragment)
        app.tap("Log out")
        app.tap(R.id.yes)
        assertEquals("No internet connection", Acc.toast())
        app.tap("Delete account")
        app.tap(R.id.cancel_offer)
        assertEquals("No internet connection", Acc.toast())
        // A refused request also leaves a dialog with the message and OK. Closing it keeps More on
        // screen, and no `deleted_at` is written.
        assertNotNull(Acc.inDialogs("No internet connection"))
        Acc.inDialogs("OK")!!.performClick()
        assertEquals(R.id.moreFragment, Acc.shown())
        assertNull(app.server.table("users")[0]["deleted_at"])
    }

    private fun webDialogs() = (app.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WebViewDialog>()

    /**
     * This is the URL last loaded by the web view in the most recently shown dialog.
     */
    private fun page(): String = shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun termsAndPrivacy() {
        app.launch()
        app.launch()
        Acc.see(app, "Jordan")
        app.tap("Jordan")
        val links = app.activity.findViewById<TextView>(R.id.terms_and_policy)
        (links.text as Spanned).getSpans(0, links.length(), ClickableSpan::class.java)[0].onClick(links)
        app.settle()
        assertTrue(page().endsWith("/terms"))
        app.tap(R.id.cancel)
        app.tap("Skip for now")
        app.tap(R.id.moreFragment)
        app.tap("Privacy Policy")
        // A second tap on the menu item while the page is open must not stack another
        // `WebViewDialog`.
        app.tap("Privacy Policy")
        assertEquals(1, webDialogs().size)
        // Roots list the activity first and the dialog last, so the last text is the dialog's
        // title.
        assertTrue(app.texts().last() == "Privacy Policy" && page().endsWith("/privacy-policy"))
        app.rotate()
        // The dialog re-created by the turn dismisses itself, leaving none.
        assertEquals(0, webDialogs().size)
        app.tap("Privacy Policy")
        app.tap(R.id.cancel)
        app.tap("Terms and Conditions")
        assertEquals("Terms and Conditions", app.texts().last())
        assertTrue(page().endsWith("/terms"))
    }

    @Test
    fun shareApp() {
        Acc.signIn(app)
        app.tap(R.id.moreFragment)
        app.tap("Share app")
        val chooser = shadowOf(app.activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Pairing the two actions checks the chooser and its wrapped `SEND` intent in one
        // assertion.
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to send.action)
        assertEquals("https://links.app-site.example/?link=https%3A%2F%2Fwww.app-site.example%2Fshare-app&apn=com.app.bambo",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun guestIsSentToLogin() {
        app.launch()
        app.launch()
        Acc.see(app, "Jordan")
        app.tap("Jordan")
        app.tap("Skip for now")
        app.tap(R.id.notificationsFragment)
        assertTrue(app.texts().contains("You need an account for this"))
        app.tap(R.id.moreFragment)
        // For each item, a guest is sent to login. `Skip for now` then returns to More for the
        // next item.
        for (item in listOf("Settings", "My profile")) {
            app.tap(item)
            assertEquals(R.id.loginHomeFragment, Acc.shown())
            app.tap("Skip for now")
            app.tap(R.id.moreFragment)
        }
    }
}
