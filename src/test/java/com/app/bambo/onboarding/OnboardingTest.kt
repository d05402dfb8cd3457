/*
 * Runs the first-start screens under Robolectric: choosing a country as a guest or as a signed-in
 * user, switching language with its activity restart, and what happens offline. Language tests
 * follow each restart with Flow.followRestart before they check the screen, and server-side
 * effects are read from the users table.
 */
package com.app.bambo.onboarding

import android.view.View
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.onboarding.Flow.marked
import com.app.bambo.onboarding.Flow.shown
import com.app.bambo.onboarding.Flow.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Welcome, language, country. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val app = AppRule()

    /**
     * The exact text of the no-internet layout, shared by both offline tests.
     */
    private val noInternet = "No internet connection. Tap to try again"

    /** Start asks for the country, the guest skips to Home and can change it later. */
    @Test
    fun startAsksForTheCountryAndAGuestKeepsItLocally() {
        app.launch()
        app.tap(R.id.start)
        assertEquals(R.id.selectCountryFragment, shown())
        Flow.pick(app, "Egypt")
        // On first run a picked country leads on to the login home.
        assertEquals(R.id.loginHomeFragment, shown())
        app.tap(R.id.skip)
        assertEquals(R.id.homeFragment, shown())
        app.tap(R.id.moreFragment)
        app.tap(R.id.choose_country)
        assertEquals(listOf("Egypt"), marked(app))
        Flow.pick(app, "Jordan")
        // A later change from More stays on the country list and moves the mark.
        assertEquals(R.id.selectCountryFragment, shown())
        assertEquals(listOf("Jordan"), marked(app))
    }

    /** The chip restarts the app on the same screen in the chosen language, right-to-left for Arabic. */
    @Test
    fun languageChipReopensTheScreenInTheChosenLanguage() {
        app.launch()
        app.tap(R.id.change_lang_layout)
        app.tap(R.id.arabic_lang)
        Flow.followRestart(app)
        assertEquals(R.id.welcomeFragment, shown())
        assertTrue(app.texts().contains("مرحبا بك في بامبو"))
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.activity.window.decorView.layoutDirection)
        app.tap("ابدأ")
        Flow.pick(app, "الأردن")
        app.tap(R.id.change_lang_layout)
        app.tap(R.id.english_lang)
        Flow.followRestart(app)
        // After the restart the screen from before the change, the login home, shows again.
        assertEquals(R.id.loginHomeFragment, shown())
        assertTrue(app.texts().contains("Skip for now"))
        assertEquals(View.LAYOUT_DIRECTION_LTR, app.activity.window.decorView.layoutDirection)
    }

    /** Turning the device while the language dialog is open keeps the app, and the dialog, up. */
    @Test
    fun languageDialogOutlivesARotation() {
        app.launch()
        app.tap(R.id.change_lang_layout)
        // recreate rebuilds the activity as a configuration change would; the language dialog must
        // still be the latest one and showing.
        app.activity.recreate()
        app.settle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** A signed-in change goes to the server; offline it is kept and sent on the next start. */
    @Test
    fun signedInLanguageIsSyncedAndAnOfflineChangeSentOnTheNextStart() {
        Flow.signIn(app)
        app.tap(R.id.moreFragment)
        app.tap(R.id.arabic_lang)
        Flow.followRestart(app)
        assertEquals(R.id.moreFragment, shown())
        assertTrue(app.texts().containsAll(listOf("الأردن", "التفضيلات")))
        // The Arabic choice reaches the server as the user's lang.
        assertEquals("ar", user(app)["lang"])
        Flow.offline(true)
        app.tap(R.id.homeFragment)
        app.tap(R.id.moreFragment)
        app.tap(R.id.english_lang)
        // Offline the change is still applied on the device but not sent to the server. The toast
        // is in Arabic, the language in force when English was tapped.
        assertEquals("لا يوجد اتصال بالإنترنت", Flow.toast())
        Flow.followRestart(app)
        assertTrue(app.texts().contains("Jordan"))
        assertEquals("ar", user(app)["lang"])
        Flow.offline(false)
        // A new launch while online sends the kept change; the wait ends once the server holds en.
        app.launch()
        app.settle { user(app)["lang"] == "en" }
    }

    /** A signed-in user's country is changed on the server and marked in the list. */
    @Test
    fun signedInCountryChangeIsSavedOnTheServer() {
        Flow.signIn(app)
        app.tap(R.id.moreFragment)
        app.tap(R.id.choose_country)
        Flow.pick(app, "palestine")
        // The mark can take a moment, so the test waits for it before reading the server's row.
        app.settle { marked(app) == listOf("palestine") }
        assertEquals(R.id.selectCountryFragment, shown())
        assertEquals("palestine", user(app)["country"])
    }

    /** Offline on first run, the country list shows the no-internet layout. */
    @Test
    fun offlineFirstRunShowsNoInternet() {
        Flow.offline(true)
        app.launch()
        app.tap(R.id.start)
        assertTrue(app.texts().contains(noInternet))
    }

    /** Offline, a signed-in user's pick shows the no-internet layout and nothing is saved. */
    @Test
    fun offlineSignedInCountryChangeIsNotSaved() {
        Flow.signIn(app)
        Flow.offline(true)
        app.tap(R.id.moreFragment)
        app.tap(R.id.choose_country)
        Flow.pick(app, "Egypt")
        assertTrue(app.texts().contains(noInternet))
        // The server keeps the country set when the account signed in.
        assertEquals("Jordan", user(app)["country"])
    }
}
