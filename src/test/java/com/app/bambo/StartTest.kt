/*
 * Checks which screen MainActivity opens on successive launches and when the app is out of date.
 */
package com.app.bambo

import com.app.bambo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start destination MainActivity.setStartDestination picks. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRule()

    /**
     * Reads the static navController, so it reflects the most recently launched activity.
     */
    private fun shown() = MainActivity.navController.currentDestination!!.id

    @Test
    fun firstRunWelcomesThenAsksForCountryThenOpensHome() {
        app.launch()
        assertEquals(R.id.welcomeFragment, shown())
        assertTrue(app.texts().contains("Welcome to Bambo"))
        // Each launch builds a new activity while keeping what the earlier run stored. The second
        // start therefore expects the country picker, not the welcome screen.
        app.launch()
        assertEquals(R.id.selectCountryFragment, shown())
        app.tap("Jordan")
        assertEquals(R.id.loginHomeFragment, shown())
        // With a country chosen, the third start opens Home directly.
        app.launch()
        assertEquals(R.id.homeFragment, shown())
    }

    @Test
    fun outdatedAppOpensForceUpdate() {
        // Set before launch so the app reads this JSON. The finally clears it, so other tests in
        // the JVM do not open on the update screen.
        System.setProperty("bambo.rc.android_version", """{"versionNumber": "1.0.4", "title": "Update Bambo"}""")
        try {
            app.launch()
            assertEquals(R.id.forceUpdateFragment, shown())
            assertTrue(app.texts().contains("Update Bambo"))
        } finally {
            System.clearProperty("bambo.rc.android_version")
        }
    }
}
