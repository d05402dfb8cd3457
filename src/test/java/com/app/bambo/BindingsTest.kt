/*
 * Inflates every view-binding class found on the test classpath under the app theme, and fails on
 * the first layout that cannot inflate.
 */
package com.app.bambo

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /** Every view binding inflates its layout under the app theme; inflate() binds, so each bound view is found. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.Theme_DealUp)
        val inflater = activity.layoutInflater
        // Reads the binding package as a directory. getResource fails the !! if it is absent.
        val dir = File(javaClass.classLoader!!.getResource("com/app/bambo/databinding")!!.toURI())
        // Nested classes such as FooBinding$1.class do not end in "Binding.class", so they are
        // skipped.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }
        // The lower bound fails the test if the directory lookup finds only a few classes, instead
        // of passing on almost nothing.
        assertTrue(names.size > 170)
        for (name in names) {
            val binding = Class.forName("com.app.bambo.databinding." + name.removeSuffix(".class"))
            // The static inflate is called with a null receiver. An inflation error arrives as
            // InvocationTargetException and fails the test.
            binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
