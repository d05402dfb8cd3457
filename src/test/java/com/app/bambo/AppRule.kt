package com.app.bambo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.BackendServer

/**
 * Starts the app as Android does, against the backend stand-in in the same JVM: the server first (the app's Retrofit
 * bases follow `bambo.base.url`), its Firestore documents mirrored into the Firestore stand-in, then the manifest's
 * launcher activity. Shared by every test and by the start command ([AppStart]).
 */
class AppRule : ExternalResource() {
    lateinit var server: BackendServer
    lateinit var activity: Activity

    override fun before() {
        server = BackendServer(0).apply { start() }
        System.setProperty("bambo.base.url", server.baseUrl())
        server.setMirror { path, fields ->
            val doc = FirebaseFirestore.getInstance().collection(path.substringBefore('/')).document(path.substringAfter('/'))
            if (doc.get().result.exists()) doc.update(fields) else doc.set(fields)
        }
    }

    override fun after() {
        // Calls still in flight answer now, so what they post to the screen runs in this test, not
        // in the next one's start.
        Thread.sleep(200)
        settle()
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /** Launches the manifest's launcher activity and waits until the first screen has loaded. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** Turns the device: the activity is re-created from its saved state, as Android does. */
    fun rotate() {
        activity.recreate()
        settle()
        activity = MainActivity.activity
    }

    /** Runs the main looper until the app's background calls have answered and nothing more is queued. */
    fun settle(until: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(300) {
            looper.idle()
            if (until() && looper.isIdle) {
                Thread.sleep(30)
                looper.idle()
                if (until()) return
            }
            Thread.sleep(10)
        }
        error("timed out; the screen shows: ${texts()}")
    }

    /** The root views on screen: the activity's window and any dialog shown over it. */
    private fun roots(): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts the user sees, in screen order. */
    fun texts(): List<String> = roots().flatMap(::views)
        .filter { it is TextView && it.isShown && (it.text.isNotBlank() || it is EditText && it.hint != null) }
        .map { (it as TextView).text.ifBlank { it.hint }.toString() }

    private fun shown(text: String) =
        roots().flatMap(::views).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    /** Taps the visible view showing this text, or the row that holds it, once the text has come (lists load late). */
    fun tap(text: String) {
        settle { shown(text) != null }
        generateSequence(shown(text)) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }!!.performClick()
        settle()
    }

    /** Taps the visible view with this id. */
    fun tap(id: Int) {
        roots().flatMap(::views).first { it.id == id && it.isShown }.performClick()
        settle()
    }

    /** Types into the visible text field with this id. */
    fun type(id: Int, text: String) {
        (roots().flatMap(::views).first { it.id == id && it.isShown } as EditText).setText(text)
        settle()
    }
}
