/*
 * Tests phone sign-in from the login screen through Verify to the first profile, including the map
 * that sets the home city. Each test reaches its screen through Flow. It then checks toasts
 * against the app's own string resources, along with the navigation destination and the users
 * table on the test server. Device state is set through Robolectric shadows before the step that
 * reads it: connectivity, GPS providers, a last known location and the gallery result.
 */
package com.app.bambo.signin

import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.onboarding.Flow
import com.app.bambo.onboarding.Flow.shown
import com.app.bambo.onboarding.Flow.user
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Phone login, the first profile and its home city. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    @get:Rule
    val app = AppRule()

    /**
     * Reads a string resource through the current activity, so it comes in that activity's
     * language.
     */
    private fun s(id: Int) = app.activity.getString(id)

    /** The SMS code signs in to Firebase and then to the backend, which makes the new user. */
    @Test
    fun phoneLoginSignsInANewUser() {
        Flow.phoneSignIn(app)
        assertEquals(s(R.string.login_successfully), Flow.toast())
        // The default number 791234567 is stored with +962 in front.
        assertEquals("+962791234567", user(app)["phone"])
    }

    /** The language chip on the phone login and Verify: each chip reopens its screen whole, right-to-left for Arabic. */
    @Test
    fun phoneLoginLanguageChipReopensIt() {
        Flow.toPhoneLogin(app)
        app.tap(R.id.change_lang_layout)
        app.tap(R.id.arabic_lang)
        Flow.followRestart(app)
        assertEquals(R.id.loginFragment, shown())
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.activity.window.decorView.layoutDirection)
        Flow.typeIn(app, R.id.mobile_number, "791234567")
        app.tap(R.id.login)
        app.settle { shown() == R.id.verifyFragment }
        app.tap(R.id.change_lang_layout)
        app.tap(R.id.english_lang)
        Flow.followRestart(app)
        app.type(R.id.code, "123456")
        app.settle { shown() == R.id.completeProfileFragment }
    }

    /** After the countdown the link sends the code again, and the countdown restarts. */
    @Test
    fun codeIsResentAfterTheCountdown() {
        Flow.toPhoneLogin(app)
        Flow.typeIn(app, R.id.mobile_number, "791234567")
        app.tap(R.id.login)
        app.settle { shown() == R.id.verifyFragment }
        // Moves the main looper's clock on 30 seconds, enough for the countdown to end and the
        // resend link to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(app.texts().contains(s(R.string.resend_code)))
        Flow.tapLink(app, R.id.resend_code)
        // After the resend the timer text starts again at 00:30.
        assertTrue(app.texts().contains(s(R.string.resend_code_timer) + " 00:30"))
        app.type(R.id.code, "123456")
        app.settle { shown() == R.id.completeProfileFragment }
    }

    /** A blank or malformed number, a short or wrong code, and a blocked account. */
    @Test
    fun phoneLoginRejectsBadInput() {
        Flow.register(app, "sam@example.com", "secret1")
        // The registered user's phone, +962790000001, is blocked before the same number signs in
        // below.
        app.server.blockUser(app.server.userId("+962790000001")!!, true)
        Flow.toPhoneLogin(app)
        app.tap(R.id.login)
        assertEquals(s(R.string.please_enter_phone_number), Flow.toast())
        // Clears the first toast so that the wait below ends only on a new one.
        ShadowToast.reset()
        Flow.pickCode(app, "Jordan (JO)")
        Flow.typeIn(app, R.id.mobile_number, "79")
        app.tap(R.id.login)
        // A two-digit number gets a toast and stays on the login screen.
        app.settle { Flow.toast() != null }
        assertEquals(R.id.loginFragment, shown())
        Flow.typeIn(app, R.id.mobile_number, "790000001")
        app.tap(R.id.login)
        app.settle { shown() == R.id.verifyFragment }
        app.tap(R.id.verify)
        assertEquals(s(R.string.please_enter_6_digit_code), Flow.toast())
        app.type(R.id.code, "654321")
        // A wrong code keeps the user on Verify with a toast; the right one then leads to the
        // blocked screen instead of the profile.
        app.settle { Flow.toast() == s(R.string.be_sure_to_use_right_verification_code) }
        app.type(R.id.code, "123456")
        app.settle { shown() == R.id.userBlockedFragment }
    }

    /** Offline, the right code reaches Firebase but not the backend. */
    @Test
    fun verifyOfflineDoesNotSignIn() {
        Flow.toPhoneLogin(app)
        Flow.typeIn(app, R.id.mobile_number, "791234567")
        // Going offline here still lets the code be sent and Verify open.
        Flow.offline(true)
        app.tap(R.id.login)
        app.settle { shown() == R.id.verifyFragment }
        app.type(R.id.code, "123456")
        app.settle { Flow.toast() == s(R.string.no_internet_connection) }
        assertEquals(R.id.verifyFragment, shown())
        // No user row means the backend never saw the sign-in.
        assertTrue(app.server.table("users").isEmpty())
    }

    /** The new user picks a photo, a home city on the map and a name, then Home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newUserCompletesTheProfileWithPhotoAndCity() {
        // An Egyptian number, stored as +201001234567 as checked below.
        Flow.phoneSignIn(app, "Egypt (EG)", "1001234567")
        // The location is set before the map opens; the test waits for the map to show the city
        // for it.
        Flow.locate(app, 31.95, 35.9)
        app.tap(R.id.location)
        app.settle { app.texts().contains("Amman") }
        app.tap(R.id.confirm)
        assertEquals(R.id.completeProfileFragment, shown())
        assertTrue(app.texts().contains("Amman"))
        app.tap(R.id.user_image)
        app.tap(R.id.from_gallery)
        Flow.pickPhoto(app)
        app.type(R.id.name, "Sam")
        app.tap(R.id.done)
        app.settle { shown() == R.id.homeFragment }
        assertEquals("Sam", user(app)["name"])
        assertEquals("+201001234567", user(app)["phone"])
        // Finishing the profile clears is_new on the server and stores a photo URL.
        assertEquals(0L, user(app)["is_new"])
        assertNotEquals("", user(app)["profile_photo_url"])
    }

    /** Name and phone checks, and offline (the map then says so too). */
    @Test
    fun completeProfileChecksItsFields() {
        Flow.phoneSignIn(app)
        app.type(R.id.name, "")
        app.tap(R.id.done)
        assertEquals(s(R.string.please_enter_the_name), Flow.toast())
        // 51 characters are over the limit.
        app.type(R.id.name, "x".repeat(51))
        app.tap(R.id.done)
        assertEquals(s(R.string.very_long_name), Flow.toast())
        app.type(R.id.name, "Sam")
        Flow.typeIn(app, R.id.mobile_number, "")
        app.tap(R.id.done)
        assertEquals(s(R.string.please_enter_phone_number), Flow.toast())
        Flow.offline(true)
        app.tap(R.id.location)
        // Offline the map screen shows the no-internet text; back on the profile, Done is refused
        // with a toast.
        assertTrue(app.texts().contains(s(R.string.no_internet_connection)))
        app.tap(R.id.back_arrow)
        app.tap(R.id.done)
        assertEquals(s(R.string.no_internet_connection), Flow.toast())
    }

    /** GPS off is pointed out, and a centre outside every city can't be confirmed. */
    @Test
    fun mapRefusesAPointOutsideTheCities() {
        Flow.phoneSignIn(app)
        // With GPS off, the only location comes from the network provider, placed outside the
        // cities the map accepts.
        shadowOf(app.activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        Flow.locate(app, 31.0, 37.0, LocationManager.NETWORK_PROVIDER)
        app.tap(R.id.location)
        assertTrue(app.texts().contains("You have to turn on the GPS "))
        app.settle { app.texts().contains(s(R.string.choose_in_city)) }
        app.tap(R.id.confirm)
        assertEquals(s(R.string.choose_in_city), Flow.toast())
        // The refused confirm keeps the user on the map.
        assertEquals(R.id.selectUserLocationFragment, shown())
    }
}
