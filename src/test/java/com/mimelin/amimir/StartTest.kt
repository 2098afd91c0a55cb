/*
 * Drives the app from its launcher under Robolectric and checks what follows the start: the home
 * content from the backend, the tabs and back navigation, an offline start with the notification
 * permission denied, and the stored session being reloaded. Most tests go through TestApp.start,
 * which starts the backend, grants the notification permission, runs the splash until it finishes
 * and sets up the MainActivity it started. Loaders and network calls finish on other threads, so
 * every check first polls the main looper through waitUntil or settle.
 */
package com.mimelin.amimir

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.loader.app.LoaderManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.splash.SplashActivity
import com.mimelin.amimir.util.AmimirSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The program's start, the main screen with its tabs and the home content, the session at start. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun homeShowsTheBackendContentAndEachTabItsScreen() {
        val main = TestApp.start().get()
        val root = main.window.decorView
        // waitUntil polls for up to 15 seconds, because these texts arrive from the backend after
        // the screen is up; texts skips views that are not visible.
        TestApp.waitUntil { TestApp.texts(root).containsAll(listOf("Top destinations", "Barcelona", "Hidden gems", "Teruel", "Hotel Mar Blau", "Book with confidence")) }
        // The banner pager is found by position: it must stay the first child of the tab
        // indicator's parent.
        val banners = (main.findViewById<View>(R.id.tab_layout).parent as ViewGroup).getChildAt(0) as ViewPager2
        assertEquals(3, banners.adapter!!.itemCount)
        assertTrue(banners.isShown)
        val scroll = main.findViewById<NestedScrollView>(R.id.scrollView)
        assertEquals(0, scroll.scrollY)

        // Each tab shows its screen under its title.
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        for ((id, title, tag) in listOf(Triple(R.id.menu_contact, "Contact", "Tags.CONTACT"),
                Triple(R.id.menu_bookings, "My bookings", "Tags.BOOKINGS"), Triple(R.id.menu_profile, "My profile", "Tags.USER_PROFILE"))) {
            TestApp.tab(main, id)
            assertEquals(title, toolbar.title)
            assertTrue(main.supportFragmentManager.findFragmentByTag(tag)!!.isVisible)
        }
        // Back from another tab goes home, and the home scrolls back to the top when its tab is chosen again.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(200)
        assertEquals(R.id.menu_home, main.findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId)
        val home = main.findViewById<NestedScrollView>(R.id.scrollView)
        // Scrolling down first gives choosing the home tab again a scroll to undo.
        home.scrollTo(0, 2000)
        TestApp.tab(main, R.id.menu_home)
        // The smooth scroll's frames: the looper's clock goes on and the view computes its scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.computeScroll()
        assertEquals(0, home.scrollY)
        assertFalse(main.isFinishing)
        // Back pressed on the home tab, with nothing above it, finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun startGoesOnOfflineAndWithTheNotificationPermissionDenied() {
        val app = RuntimeEnvironment.getApplication()
        // A null active network makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The splash is set up directly rather than through TestApp.start, so the permission is
        // not granted and the splash has to ask for it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.waitUntil { shadowOf(splash).lastRequestedPermission != null }
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // A denial still lets the splash finish and open the main screen.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(splash.isFinishing)
        val main = TestApp.follow(splash, MainActivity::class.java).get()
        TestApp.settle(300)
        val texts = TestApp.texts(main.window.decorView)
        assertTrue(texts.contains("Book with confidence"))
        // Offline, the backend sections never load, while the static text still shows.
        assertTrue(texts.intersect(listOf("Top destinations", "Our selected offers")).isEmpty())
        assertEquals(View.GONE, (main.findViewById<View>(R.id.tab_layout).parent as View).visibility)
    }

    @Test
    fun storedSessionStaysWhileTheBackendKnowsItAndIsClosedWhenItDoesNot() {
        // nanoTime keeps the e-mail unique, because the backend keeps its users between tests.
        val email = "start-${System.nanoTime()}@example.com"
        var main = TestApp.start().get()
        TestApp.tab(main, R.id.menu_profile)
        TestApp.find(main.window.decorView, "Log in").performClick()
        TestApp.googleLogin(main, email, "Start")

        // The next launches reload the user: a session the backend knows stays, one it forgot is closed.
        for (known in listOf(true, false)) {
            // The reset makes the backend forget the user, while the session stored on the device
            // stays until it is reloaded.
            if (!known) TestApp.backend().reset()
            main = TestApp.start().get()
            // The user loader is gone once the reload has delivered, so the session checks come
            // after it.
            TestApp.waitUntil { LoaderManager.getInstance(main).getLoader<Any>(R.id.loader_user) == null }
            TestApp.settle(200)
            assertEquals(known, AmimirSession.isOpened(main))
            assertEquals(!known, TestApp.texts(main.window.decorView).contains("Log in and get more"))
        }
    }
}
