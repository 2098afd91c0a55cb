package com.mimelin.amimir

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.BackendServer

/** Test host: starts the backend stand-in and the app from its launcher, and follows the screens it opens. */
object TestApp {
    fun backend(): BackendServer = BackendServer.start()

    /** Runs the main looper until [done] holds; loaders and network calls finish on other threads. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** Lets pending work on other threads deliver to the main looper. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() > end }
    }

    /** The activity [from] started, created and shown as the system would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The program's start: the launcher, which loads and then opens the main screen. */
    fun start(): ActivityController<MainActivity> {
        backend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { splash.get().isFinishing }
        val main = follow(splash.get(), MainActivity::class.java)
        settle()
        return main
    }

    /** The shown view under [root] whose text is [text] (a button, a link, a label). */
    fun find(root: View, text: String): View =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } ?: throw AssertionError("no view shows \"$text\"")

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts on screen under [view], in order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
