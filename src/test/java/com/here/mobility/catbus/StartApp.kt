/*
 * Runs like a test but only prints and saves what the first screen shows. NATIVE graphics mode
 * makes draw paint real pixels, which the saved image needs. texts leaves out hidden views and
 * blank texts, so the printout lists only what a user would read.
 */
package com.here.mobility.catbus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.stubs.server.StandIns
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the stand-in servers, then the app in Robolectric from
 * CatbusApplication and MainActivity; prints the first screen's texts and saves it as
 * target/first-screen.png. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val standIns = StandIns()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs what setup posted, so the first fragment is in place before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        println("First screen: " + activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName })
        texts(screen).forEach { println("  $it") }
        // The bitmap takes the decor view's size; createBitmap throws when width or height is
        // zero, so the view must have been measured by now.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // A relative path, so where the image lands depends on the working directory of the run.
        val png = File("target/first-screen.png")
        // PNG is lossless, so the quality argument changes nothing.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden group hides all its children, so the walk stops there.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
