/*
 * Sets up deals, a sale and a rating through Acc.call, then checks the seller's profile as seen by
 * Sara, and her own. Editing is checked end to end: text fields, a camera photo written where the
 * app expects it, and the saved server row. The checks for bad input end with an offline attempt
 * that must leave the row unchanged.
 */
package com.app.bambo.account

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.app.bambo.AppRule
import com.app.bambo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A profile, mine or another's, and editing mine. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun sellersProfileThenMine() {
        val omar = Acc.user(app, "Omar")
        val bike = Acc.deal(app, omar, "Old bike")
        Acc.deal(app, omar, "Lamp")
        val sara = Acc.user(app, "Sara")
        // The chat id from this answer ties the sale and the rating to the same conversation.
        val chat = (Acc.call(app, "POST", "chat/deal", sara, "deal_id" to bike) as Map<*, *>)["chat_id"]!!
        Acc.call(app, "POST", "make-deal/$bike/sold", omar, "chat_id" to chat)
        Acc.call(app, "POST", "user/rate", sara, "chat_id" to chat, "deal_id" to bike, "user_id" to app.server.userId("omar@example.com")!!, "rate" to 4)
        // Sara already exists, so signIn only logs her in.
        Acc.signIn(app)
        Acc.see(app, "Lamp")
        app.tap("Lamp")
        Acc.see(app, "Omar")
        app.tap(R.id.user_image)
        Acc.see(app, "Omar's profile")
        assertTrue(app.texts().containsAll(listOf("Jordan", "50%", "4", "(1)", "100%", "0 min", "Sold Old bike to Sara")))
        // Another user's profile has no Edit button.
        assertFalse(app.texts().contains("Edit profile"))
        app.tap("Deals")
        Acc.see(app, "Old bike")
        assertTrue(app.texts().contains("Lamp"))
        // Two backs return from the profile through the deal to Home.
        app.tap(R.id.back)
        app.tap(R.id.back)
        app.tap(R.id.moreFragment)
        app.tap("My profile")
        Acc.see(app, "Rated Omar 4 stars for Old bike")
        assertTrue(app.texts().containsAll(listOf("Sara", "My deals", "Edit profile")))
        // Only the deal Sara opened is listed as viewed.
        assertEquals(1, app.activity.findViewById<RecyclerView>(R.id.viewed_deals_list).adapter!!.itemCount)
        app.tap("Rated Omar 4 stars for Old bike")
        Acc.see(app, "Old bike")
        assertEquals(R.id.dealDetailesFragment, Acc.shown())
    }

    @Test
    fun editProfileWithCameraPhoto() {
        Acc.signIn(app)
        app.tap(R.id.moreFragment)
        app.tap("My profile")
        Acc.see(app, "Edit profile")
        app.tap("Edit profile")
        // The phone is shown without the +962 prefix stored on the server.
        assertTrue(app.texts().containsAll(listOf("Sara", "sara@example.com", "790000000")))
        app.type(R.id.name, "Sara K")
        app.type(R.id.email, "sara.k@example.com")
        app.tap(R.id.user_image)
        app.tap("Camera")
        val camera = shadowOf(app.activity).nextStartedActivityForResult.intent
        val out = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes the photo into the cache file named by the camera intent's output URI, as a
        // camera app would, before the result is returned.
        File(app.activity.cacheDir, out.lastPathSegment!!).writeBytes(Acc.png())
        // RESULT_OK with no data: the app reads the photo from the URI it chose.
        shadowOf(app.activity).receiveResult(camera, Activity.RESULT_OK, null)
        app.tap("Update")
        app.settle { Acc.shown() == R.id.profileFragment }
        assertEquals("Profile updated successfully", Acc.toast())
        val me = app.server.table("users")[0]
        // The phone was left unchanged, so it keeps its +962 form.
        assertEquals(listOf("Sara K", "sara.k@example.com", "+962790000000"), listOf(me["name"], me["email"], me["phone"]))
        assertTrue((me["profile_photo_url"] as String).endsWith(".png"))
        // Saving again with no changes keeps the new email.
        app.tap("Edit profile")
        app.tap("Update")
        app.settle { Acc.shown() == R.id.profileFragment }
        assertEquals("sara.k@example.com", app.server.table("users")[0]["email"])
    }

    @Test
    fun editProfileChecks() {
        Acc.signIn(app)
        app.tap(R.id.moreFragment)
        app.tap("Edit profile")
        fun update(name: String, phone: String, email: String): String? {
            app.type(R.id.name, name)
            // mobile_number is an include that holds a field with the same id, so AppRule.type
            // would find the include instead.
            Acc.typeInner(app, R.id.mobile_number, phone)
            app.type(R.id.email, email)
            app.tap("Update")
            return Acc.toast()
        }
        assertEquals("Please enter your name", update(" ", "790000000", "s@example.com"))
        // A name of 51 characters is refused.
        assertEquals("The name is too long", update("x".repeat(51), "790000000", "s@example.com"))
        assertEquals("Add a photo", update("Sara", "", "s@example.com"))
        assertEquals("Enter your email", update("Sara", "790000000", ""))
        Acc.online(app, false)
        app.tap(R.id.back)
        app.tap("Edit profile")
        // Offline, reopening the editor shows the error and stays on More.
        assertTrue(app.texts().contains("No internet connection"))
        assertEquals(R.id.moreFragment, Acc.shown())
        assertEquals("Sara", app.server.table("users")[0]["name"])
    }
}
