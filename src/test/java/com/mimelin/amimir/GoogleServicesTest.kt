/*
 * Checks what the app reports when it starts and on the home screen. The first test waits for the
 * backend's device entry, keyed by the Firebase installation id, and compares its token, app
 * version and idioma field with what the app stored. The second test reads the events and messages
 * held by the FirebaseAnalytics and FirebaseCrashlytics instances, then selects a tab and reads
 * the newest event.
 */
package com.mimelin.amimir

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.gcm.AmimirFirebaseMessagingListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoogleServicesTest {
    /** Amimir.onCreate: token stored, installation id set, device registered with the backend. */
    @Test
    fun applicationStartRegistersTheDevice() {
        val backend = TestApp.backend()
        val app = RuntimeEnvironment.getApplication()
        val id = FirebaseInstallations.getInstance().id.result
        // Registration happens after the application starts, so the device entry is polled for
        // rather than read at once.
        TestApp.waitUntil { backend.devices().containsKey(id) }
        val posted = backend.devices()[id]!!
        val token = AmimirFirebaseMessagingListenerService.getStoredToken(app)
        assertTrue(token.isNotEmpty())
        assertEquals(token, posted["deviceToken"])
        // The app's device id must be the Firebase installation id, the same key the backend
        // stored the device under.
        assertEquals(id, Util.getDeviceId())
        assertEquals("2.3.9", posted["appVersion"])
        assertEquals("3", posted["idioma"])
    }

    /** The home screen's analytics events and crash-log breadcrumbs, and a tab click. */
    @Test
    fun homeScreenReportsToAnalyticsAndCrashLog() {
        val main = TestApp.start().get()
        val analytics = FirebaseAnalytics.getInstance(main)
        val views = analytics.loggedEvents.filter { it.name == "view_highlighted_destination" }
        // The first view event must name the first highlighted destination and carry its id as the
        // second detail.
        assertEquals("Barcelona", views.first().params!!.getString("event_detail_1"))
        assertEquals("1", views.first().params!!.getString("event_detail_2"))
        assertTrue(FirebaseCrashlytics.getInstance().loggedMessages.any { it.startsWith("Loading image https://www.restwell.example/img/") })

        // Selecting the tab is enough to log the click event, which must be the most recent event
        // recorded.
        main.findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId = R.id.menu_bookings
        val click = analytics.loggedEvents.last()
        assertEquals("click_home_section", click.name)
        assertEquals("Tags.BOOKINGS", click.params!!.getString("event_detail_1"))
    }
}
