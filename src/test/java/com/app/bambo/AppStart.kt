/*
 * Launches the app through AppRule, prints the visible texts and saves a PNG of the first screen.
 */
package com.app.bambo

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (README): runs the app from its launcher against the backend stand-in and shows the first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val root = app.launch().window.decorView
        println("The screen shows: " + app.texts().joinToString(" | "))
        // Sized to the decor view after layout. NATIVE graphics mode makes draw produce real
        // pixels.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative to the working directory, one level up.
        File("../target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }
}
