/*
 * Robolectric tests that drive the sign-in screens through AppRule and the Flow helpers. Each test
 * reaches the login home, types into views by id, taps buttons and waits with settle until a
 * destination or text appears. It then checks the toast, the destination shown, or the stored user
 * read with user(app). The field-check tests go through attempt, which types only the fields it is
 * given, so text from earlier attempts stays and each assert adds or changes one field to reach
 * the next check. Google sign-in has no picker here, so the test answers the started intent itself
 * with GoogleSignIn.accountPicked, and the reset tests read the mailed code from app.server.
 */
package com.app.bambo.signin

import android.app.Activity
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.onboarding.Flow
import com.app.bambo.onboarding.Flow.shown
import com.app.bambo.onboarding.Flow.user
import com.app.bambo.ui.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login home, Google, e-mail, sign-up and the password reset. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val app = AppRule()

    /**
     * Resolves a string resource through the current activity, so expected messages are compared
     * as text rather than as ids.
     */
    private fun s(id: Int) = app.activity.getString(id)

    /** Types each pair and taps the button; gives the toast that answers. */
    private fun attempt(button: Int, vararg fields: Pair<Int, String>): String? {
        // Fields not named keep what earlier attempts typed, so the checks in the tests build the
        // form up one field at a time and their order matters.
        fields.forEach { (id, text) -> app.type(id, text) }
        app.tap(button)
        return Flow.toast()
    }

    /** The picked Google account is traded for a session; a new one goes on to complete its profile. */
    @Test
    fun googleSignInOpensCompleteProfileForANewAccount() {
        Flow.toLoginHome(app)
        app.tap(R.id.login_with_google_layout)
        // The Google button starts an intent for result; it is taken from the shadow activity so
        // the test can answer it.
        val picker = shadowOf(app.activity).nextStartedActivityForResult.intent
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, GoogleSignIn.accountPicked(picker))
        app.settle { shown() == R.id.completeProfileFragment }
        assertEquals("tester@example.com", user(app)["email"])
        assertEquals("Jordan", user(app)["country"])
    }

    /** E-mail login saves the new account's country and opens Home; a later login prompt goes straight Home. */
    @Test
    fun emailLoginCompletesTheCountryAndOpensHome() {
        Flow.signIn(app)
        assertEquals(0L, user(app)["is_new"])
        assertEquals("Jordan", user(app)["country"])
        MainActivity.navigateToLogin()
        app.settle { shown() == R.id.homeFragment }
    }

    /** Each field's check in order, then a wrong password keeps the user on the form. */
    @Test
    fun emailLoginChecksEachField() {
        Flow.toLoginHome(app)
        Flow.register(app, "sam@example.com", "secret1")
        app.tap(R.id.login_with_email_layout)
        // The password is typed up front so only the empty e-mail can fail; it stays filled while
        // the next attempt changes the e-mail alone to "sam@".
        assertEquals(s(R.string.enter_email), attempt(R.id.login, R.id.email to "", R.id.password to "secret1"))
        assertEquals(s(R.string.enter_valid_email), attempt(R.id.login, R.id.email to "sam@"))
        // Clearing the password while the e-mail is valid moves the failure on to the password
        // check.
        assertEquals(s(R.string.enter_password), attempt(R.id.login, R.id.email to "sam@example.com", R.id.password to ""))
        // "12345" is five characters, one short of the six the check wants, while the valid e-mail
        // stays from the attempt before.
        assertEquals(s(R.string.enter_at_least_6_chars), attempt(R.id.login, R.id.password to "12345"))
        // The toast is not read here; the test waits until a view shows the sign_in text again,
        // then reads the toast the login answer left.
        attempt(R.id.login, R.id.password to "wrong12")
        app.settle { app.texts().contains(s(R.string.sign_in)) }
        assertEquals(s(R.string.invalid_data), Flow.toast())
        assertEquals(R.id.loginWithEmailFragment, shown())
    }

    /** Sign-up creates the account with its full number and country, then Home. */
    @Test
    fun signUpCreatesTheAccountAndOpensHome() {
        Flow.toLoginHome(app)
        app.tap(R.id.sing_up)
        app.type(R.id.name, "Amy")
        app.type(R.id.email, "amy@example.com")
        app.type(R.id.password, "secret1")
        Flow.pickCode(app, "Jordan (JO)")
        Flow.typeIn(app, R.id.mobile_number, "791234567")
        app.tap(R.id.sign_up)
        app.settle { shown() == R.id.homeFragment }
        assertEquals("Amy", user(app)["name"])
        // The stored phone is the picked country's dial code joined to the typed number: "+962"
        // for Jordan and "791234567" give "+962791234567".
        assertEquals("+962791234567", user(app)["phone"])
        assertEquals("Jordan", user(app)["country"])
    }

    /** Each field's check in order. */
    @Test
    fun signUpChecksEachField() {
        Flow.toLoginHome(app)
        app.tap(R.id.sing_up)
        // With nothing typed, the e-mail check fails first; the asserts below then satisfy e-mail,
        // password, name and phone in that order.
        assertEquals(s(R.string.enter_email), attempt(R.id.sign_up))
        assertEquals(s(R.string.enter_valid_email), attempt(R.id.sign_up, R.id.email to "amy"))
        assertEquals(s(R.string.enter_password), attempt(R.id.sign_up, R.id.email to "amy@example.com"))
        assertEquals(s(R.string.enter_at_least_6_chars), attempt(R.id.sign_up, R.id.password to "12345"))
        assertEquals(s(R.string.enter_full_name), attempt(R.id.sign_up, R.id.password to "secret1"))
        assertEquals(s(R.string.please_enter_phone_number), attempt(R.id.sign_up, R.id.name to "Amy"))
        // After every failed check the user is still on the sign-up form.
        assertEquals(R.id.signUpFragment, shown())
    }

    /** The mailed code opens the reset form, and the new password signs the user in. */
    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        Flow.toLoginHome(app)
        Flow.register(app, "sam@example.com", "secret1")
        app.tap(R.id.login_with_email_layout)
        app.tap(R.id.forget_password)
        app.type(R.id.email, "sam@example.com")
        app.tap(R.id.send)
        app.settle { shown() == R.id.checkCodeFragment }
        // The code comes from the test server's record for that address rather than from a mail.
        app.type(R.id.code, app.server.resetCode("sam@example.com"))
        app.tap(R.id.verify)
        app.settle { shown() == R.id.resetPasswordFragment }
        app.type(R.id.password, "newpass1")
        app.type(R.id.re_password, "newpass1")
        app.tap(R.id.reset)
        app.settle { shown() == R.id.completeProfileFragment }
        // After the reset the server holds no code for the address any more, so the code cannot be
        // used a second time.
        assertNull(app.server.resetCode("sam@example.com"))
        // The new password is checked against the server directly, by posting to login-user and
        // expecting HTTP 200.
        assertEquals(200, Flow.post(app, "login-user", """{"email":"sam@example.com","password":"newpass1"}"""))
    }

    /** The checks of each step; a wrong code keeps the user on the code step. */
    @Test
    fun passwordResetStepsCheckTheirFields() {
        Flow.toLoginHome(app)
        Flow.register(app, "sam@example.com", "secret1")
        app.tap(R.id.login_with_email_layout)
        app.tap(R.id.forget_password)
        assertEquals(s(R.string.enter_email), attempt(R.id.send))
        assertEquals(s(R.string.enter_valid_email), attempt(R.id.send, R.id.email to "sam"))
        attempt(R.id.send, R.id.email to "sam@example.com")
        app.settle { shown() == R.id.checkCodeFragment }
        assertEquals(s(R.string.please_enter_the_code), attempt(R.id.verify))
        assertEquals(s(R.string.please_enter_4_digit_code), attempt(R.id.verify, R.id.code to "123"))
        // The !! fails the test at once if sending stored no code for the address.
        val code = app.server.resetCode("sam@example.com")!!
        // One more than the real code, wrapped to four zero-padded digits, so it passes the length
        // check yet is wrong: "0417" gives "0418" and "9999" gives "0000". This needs the code to
        // be all digits for toInt.
        attempt(R.id.verify, R.id.code to "%04d".format((code.toInt() + 1) % 10000))
        app.settle { app.texts().contains(s(R.string.verify)) }
        assertEquals(s(R.string.be_sure_to_use_right_verification_code), Flow.toast())
        assertEquals(R.id.checkCodeFragment, shown())
        // The right code, typed over the wrong one, opens the reset form.
        attempt(R.id.verify, R.id.code to code)
        app.settle { shown() == R.id.resetPasswordFragment }
        assertEquals(s(R.string.enter_password), attempt(R.id.reset))
        assertEquals(s(R.string.enter_at_least_6_chars), attempt(R.id.reset, R.id.password to "12345"))
        // With a valid password but an empty repeat field the repeat check fails; the next attempt
        // types a different repeat to reach the mismatch check.
        assertEquals(s(R.string.enter_password_again), attempt(R.id.reset, R.id.password to "newpass1"))
        assertEquals(s(R.string.password_not_match), attempt(R.id.reset, R.id.re_password to "newpass2"))
    }
}
