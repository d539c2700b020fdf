package com.example.thumbnailMakerForVideo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher would, under Robolectric, and writes what the screen shows to
 * target/start-screen.png. Run by the README's start command; left out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Takes whatever activity the manifest marks as launcher; the !! fails if there is none.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(launch.component!!.className)
            .asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        val root = activity.window.decorView
        // setup() laid the window out; createBitmap would throw on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; the target folder must already exist or opening the
        // stream throws.
        val out = File("target/start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen of ${activityClass.simpleName} written to ${out.absolutePath}")
    }
}
