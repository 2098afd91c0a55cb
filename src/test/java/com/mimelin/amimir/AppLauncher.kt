/*
 * Starts the app from its launcher under Robolectric and visits the four bottom tabs in turn. For
 * each tab it selects it by id, waits, prints every visible text of the window and saves a PNG of
 * the whole window. The window is drawn with native graphics at a fixed 360x640 dp xhdpi size, so
 * every screenshot is 720x1280 px.
 */
package com.mimelin.amimir

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend stand-in and the app under Robolectric, from its launcher;
 * prints the texts of each bottom tab and saves target/screenshots/<tab>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun start() {
        val main = TestApp.start().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation_menu)
        for (tab in listOf(R.id.menu_home, R.id.menu_contact, R.id.menu_bookings, R.id.menu_profile)) {
            // Setting selectedItemId acts like a tap on that tab, so the tab's own selection
            // handling runs.
            tabs.selectedItemId = tab
            TestApp.settle(1500)
            // The resource entry name, for example menu_home, serves as both the printed heading
            // and the screenshot's file name.
            val name = main.resources.getResourceEntryName(tab)
            println("== $name ==")
            TestApp.texts(main.window.decorView).forEach { println(it) }
            shot(main.window.decorView, name)
        }
    }

    private fun shot(view: View, name: String) {
        // The bitmap takes the decor view's laid-out size. A view that has not been laid out has
        // zero width or height, and createBitmap throws on that.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        // use closes the stream once compress returns. PNG is lossless, so the quality value 100
        // has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
