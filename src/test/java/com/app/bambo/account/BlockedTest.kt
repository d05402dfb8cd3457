/*
 * Drives the blocked screen reached by a 403, a refused login or a block push, the contact form on
 * it, and a return to Home on an active push. Sara is the first account created, so the server's
 * user 1 is hers. blockedScreen also checks the back stack, which decides what back does on that
 * screen.
 */
package com.app.bambo.account

import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blocked screen (on a 403, a blocked login, a `block` push), contact support from it, and an `active` push. */
@RunWith(RobolectricTestRunner::class)
class BlockedTest {
    @get:Rule
    val app = AppRule()

    private fun blockedScreen() {
        app.settle { Acc.shown() == R.id.userBlockedFragment }
        assertTrue(app.texts().contains("Sorry Sara, your account has been blocked"))
        // Only the graph and the blocked screen remain, so back leaves the app, as the first
        // test's end checks.
        assertEquals(listOf(R.id.main_graph, R.id.userBlockedFragment), MainActivity.navController.currentBackStack.value.map { it.destination.id })
    }

    @Test
    fun blockedOnForbiddenContactsSupportThenActivePush() {
        Acc.signIn(app)
        app.server.blockUser(1, true)
        // The list's request is refused once the user is blocked, which brings up the blocked
        // screen.
        app.tap(R.id.notificationsFragment)
        blockedScreen()
        app.tap("Contact us")
        // The form is filled in from the signed-in user.
        assertTrue(app.texts().containsAll(listOf("Sara", "sara@example.com")))
        app.type(R.id.message, "Please unblock me")
        app.tap("Send")
        app.settle { Acc.shown() == R.id.userBlockedFragment }
        assertEquals("Message sent successfully", Acc.toast())
        // The server stores user_id as a Long.
        assertEquals(listOf(1L, "Sara", "sara@example.com", "Please unblock me"),
            app.server.table("contacts")[0].let { listOf(it["user_id"], it["name"], it["email"], it["message"]) })
        app.server.blockUser(1, false)
        Acc.push(app, "type" to "active")
        assertEquals(R.id.homeFragment, Acc.shown())
        // A block push reaches the blocked screen without any server call.
        Acc.push(app, "type" to "block")
        blockedScreen()
        // With nothing below on the stack, back finishes the activity.
        app.activity.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun blockedLogin() {
        Acc.user(app, "Sara")
        app.server.blockUser(1, true)
        app.launch()
        app.launch()
        Acc.see(app, "Jordan")
        app.tap("Jordan")
        app.tap(R.id.login_with_email_layout)
        app.type(R.id.email, "sara@example.com")
        app.type(R.id.password, "secret1")
        app.tap(R.id.login)
        blockedScreen()
    }

    @Test
    fun contactUsChecks() {
        Acc.signIn(app)
        // The push is a quick way onto the blocked screen for the form checks.
        Acc.push(app, "type" to "block")
        app.tap("Contact us")
        // Fills all three fields, sends, and returns the latest toast.
        fun send(name: String, email: String, message: String): String? {
            app.type(R.id.name, name)
            app.type(R.id.email, email)
            app.type(R.id.message, message)
            app.tap("Send")
            return Acc.toast()
        }
        assertEquals("Please enter your name", send("", "s@example.com", "Hi"))
        assertEquals("Enter your email", send("Sara", "", "Hi"))
        // "sara@" has no domain, so it fails the format check.
        assertEquals("Enter a valid email", send("Sara", "sara@", "Hi"))
        // A message of only spaces counts as empty.
        assertEquals("Enter your message", send("Sara", "s@example.com", " "))
        Acc.online(app, false)
        // Leaving and reopening the form starts the offline attempt from a fresh screen.
        app.tap(R.id.back)
        app.tap("Contact us")
        assertEquals("No internet connection", send("Sara", "s@example.com", "Hi"))
        assertEquals(R.id.contactUsFragment, Acc.shown())
        // None of the refused sends reached the server.
        assertTrue(app.server.table("contacts").isEmpty())
    }
}
