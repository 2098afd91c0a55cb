/*
 * Drives the bookings tab end to end. It covers logging in through the app's screens, which
 * bookings each list shows, opening the pay and view web pages, and how long the list is cached.
 * The helpers chain: loggedIn starts the main screen and logs in from the profile tab, bookings
 * selects the tab and waits for rows, and webUrl follows the started activity to its WebView. post
 * talks to the backend directly, to register accounts, log in on the web and cancel a booking
 * without the app. The 2000dp-tall screen lets more rows be laid out at once.
 */
package com.mimelin.amimir

import android.app.Activity
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.search.SearcherActivity
import com.mimelin.amimir.ui.user.bookings.PastCancelledBookingsActivity
import com.mimelin.amimir.ui.user.bookings.PayBookingActivity
import com.mimelin.amimir.ui.user.bookings.ViewBookingActivity
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** My bookings, logged in through the app's own login screens as the backend stand-in's account (hotels.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class BookingsTest {

    /**
     * Opens the connection and writes the body. HttpURLConnection only completes the request when
     * the caller reads inputStream or a header field, which every caller here does. A given cookie
     * goes in a Cookie header.
     */
    private fun post(path: String, body: String, cookie: String? = null) = (URL(TestApp.backend().url() + path).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"; doOutput = true
        cookie?.let { setRequestProperty("Cookie", it) }
        outputStream.use { it.write(body.toByteArray()) }
    }

    private val guest = "guest@restwell.example"

    /** The main screen, logged in from the profile tab as the data file's account. */
    private fun loggedIn() = TestApp.start().also { TestApp.profileLogin(it, guest, "secret1") }

    /** The bookings tab's list once it has rows. */
    private fun bookings(main: MainActivity): RecyclerView {
        TestApp.tab(main, R.id.menu_bookings)
        // Takes the first RecyclerView under parentFrame. The wait needs both adapter items and
        // laid-out children, so the texts read next come from bound rows.
        val list = TestApp.views(main.findViewById(R.id.parentFrame)).filterIsInstance<RecyclerView>().first()
        TestApp.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return list
    }

    /**
     * A date as three separate texts: weekday, day, and month with year. Under an English locale,
     * 2027-03-05 gives Friday, 05 and Mar 2027. In Joda, YYYY is the year of era.
     */
    private fun date(d: LocalDate) = listOf(d.toString("EEEE"), d.toString("dd"), d.toString("MMM YYYY"))

    @Test
    fun upcomingBookings() {
        val main = TestApp.start()
        // logged out first: the empty row's login opens the login screens; the list then loads for the session
        TestApp.click(bookings(main.get()), "Log in")
        TestApp.logIn(main, guest, "secret1")
        // The list is looked up again after login, because the logged-out prompt row has been
        // replaced.
        val texts = TestApp.texts(bookings(main.get()))
        val today = LocalDate.now()
        val first = listOf("Hotel Mar Blau", "Confirmed", "Barcelona") + date(today.plusDays(20)) + date(today.plusDays(23)) +
            listOf("Bed and breakfast", "2 people")
        val second = listOf("Hotel Puerta Real", "Pending payment", "Madrid") + date(today.plusDays(45)) + date(today.plusDays(47))
        // containsAll ignores order and repeats, so the order of the two bookings is checked on
        // the next line. texts.toString() is the failure message.
        assertTrue(texts.toString(), texts.containsAll(first + second + listOf("Past bookings", "Cancelled bookings")))
        assertTrue(texts.indexOf("Hotel Mar Blau") < texts.indexOf("Hotel Puerta Real"))
        assertEquals(2, texts.count { it.startsWith("ID: ") } )
        // There must be exactly two prices, each made of digits with up to two decimals followed
        // directly by €, such as 184€ or 165.6€.
        assertEquals(2, texts.count { it.matches(Regex("\\d+(\\.\\d{1,2})?€")) })
        // Pay now must appear exactly once across both upcoming rows.
        assertEquals(listOf("Pay now"), texts.filter { it == "Pay now" })
        // The account's completed and cancelled bookings must stay out of the upcoming list.
        assertFalse(texts.contains("Hotel Patio Azahar") || texts.contains("Hotel Cala Serena"))
    }

    @Test
    fun emptyState() {
        val main = TestApp.start()
        var list = bookings(main.get())
        // Logged out, the list holds a single prompt row with exactly these three texts, in this
        // order.
        assertEquals(listOf("Do you want to see your bookings?", "Log in", "Manage booking"), TestApp.texts(list))
        TestApp.click(list, "Manage booking")
        // Manage booking starts an activity rather than switching tabs. Its intent is passed back
        // to main through newIntent to see where MainActivity lands.
        val manage = shadowOf(main.get()).nextStartedActivity
        assertTrue(manage.getBooleanExtra("BundleKeys.MANAGE_BOOKING", false))
        main.newIntent(manage)
        TestApp.settle(200)
        // A manage-booking intent must land on the contact tab.
        assertEquals(R.id.menu_contact, main.get().findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId)

        TestApp.tab(main.get(), R.id.menu_profile)
        // The login screen is opened from the profile tab before registering, and logIn completes
        // it later with the new account.
        TestApp.click(main.get().findViewById(R.id.parentFrame), "Log in")
        // nanoTime gives a new address on each run, so the account is newly created and has no
        // bookings.
        val email = "empty-${System.nanoTime()}@example.com"
        // The register endpoint answers with JSON, and the test requires "code":1 in the reply.
        assertTrue(post("/api/v1/user-web/register", "email=${URLEncoder.encode(email, "UTF-8")}&password=secret1&name=Ana")
            .inputStream.readBytes().decodeToString().contains("\"code\":1"))
        TestApp.logIn(main, email, "secret1")
        list = bookings(main.get())
        assertEquals(listOf("You have no upcoming bookings.", "Find accommodation"), TestApp.texts(list))
        TestApp.click(list, "Find accommodation")
        // The empty-state button must start the search screen.
        assertEquals(SearcherActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun pastAndCancelledBookings() {
        val main = loggedIn()
        TestApp.click(bookings(main.get()), "Past bookings")
        // The same activity class opens for both the past and the cancelled list. The texts below
        // show which list it was started for.
        val past = TestApp.follow(main.get(), PastCancelledBookingsActivity::class.java).get()
        TestApp.settle(100)
        var texts = TestApp.texts(past.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Past bookings", "Hotel Patio Azahar", "Completed", "3 people")))
        // The past list must hold neither the upcoming nor the cancelled booking, and not the
        // other list's title.
        assertFalse(texts.contains("Hotel Mar Blau") || texts.contains("Hotel Cala Serena") || texts.contains("Cancelled bookings"))

        TestApp.click(bookings(main.get()), "Cancelled bookings")
        // bookings() selects the tab again on main, so the second list is opened from the same row
        // as the first.
        val cancelled = TestApp.follow(main.get(), PastCancelledBookingsActivity::class.java).get()
        TestApp.settle(100)
        texts = TestApp.texts(cancelled.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Cancelled bookings", "Hotel Cala Serena", "Cancelled")))
        assertFalse(texts.contains("Hotel Patio Azahar") || texts.contains("Hotel Mar Blau"))
    }

    /** The web page [from] opened in [cls]: its url, checked to carry the app's base params once. */
    private fun <T : Activity> webUrl(from: Activity, cls: Class<T>): String {
        val web = TestApp.follow(from, cls).get()
        // lastLoadedUrl is Robolectric's record of the last URL loaded into the first WebView of
        // the page.
        val url = shadowOf(TestApp.views(web.window.decorView).filterIsInstance<WebView>().first()).lastLoadedUrl
        // The base parameter must appear exactly once, so a URL that carries it twice fails. The
        // URL itself is the failure message.
        assertEquals(url, 1, Regex("id_agrupador=").findAll(url).count())
        return url
    }

    @Test
    fun payBooking() {
        val main = loggedIn()
        val list = bookings(main.get())
        // The value after the 4-character "ID: " prefix. Index 1 is the second booking in list
        // order, and the pay URL must carry its ID.
        val id = TestApp.texts(list).filter { it.startsWith("ID: ") }[1].substring(4)
        TestApp.click(list, "Pay now")
        val url = webUrl(main.get(), PayBookingActivity::class.java)
        // The URL must begin with the backend's base URL, the English pay path and this booking,
        // with further parameters after the &.
        assertTrue(url, url.startsWith(TestApp.backend().url() + "/en/book/secure/pagos?booking=$id&"))
    }

    @Test
    fun viewBooking() {
        val main = loggedIn()
        val list = bookings(main.get())
        // The first booking in list order is the one whose View booking row is clicked below.
        val id = TestApp.texts(list).first { it.startsWith("ID: ") }.substring(4)
        TestApp.click(list, "View booking")
        val url = webUrl(main.get(), ViewBookingActivity::class.java)
        assertTrue(url, url.startsWith(TestApp.backend().url() + "/en/booking/view?booking=$id&"))
    }

    @Test
    fun cacheKeptForAnHourThenReloaded() {
        val main = loggedIn()
        // The first booking's ID. It is then cancelled through the web endpoints while the app
        // keeps its list.
        val id = TestApp.texts(bookings(main.get())).first { it.startsWith("ID: ") }.substring(4)
        // the booking is cancelled on the web: the cached list still shows it until the cache expires
        val session = post("/en/login_check", "user_login[username]=guest%40restwell.example&user_login[password]=secret1").getHeaderField("Set-Cookie")
        assertTrue(post("/en/booking/cancel?booking=$id", "", session.substringBefore(";")).inputStream.readBytes().decodeToString().contains("cancelled"))
        // Switching to home and back to bookings reloads the tab. While the cache is fresh, the
        // cancelled booking's ID must still show.
        TestApp.tab(main.get(), R.id.menu_home)
        assertTrue(TestApp.texts(bookings(main.get())).contains("ID: $id"))
        try {
            // Joda's current time is moved forward by RESET_TIME_SECONDS times 1000 ms plus
            // another 1000 ms, one second past the interval.
            DateTimeUtils.setCurrentMillisOffset(Amimir.RESET_TIME_SECONDS * 1000L + 1000)
            TestApp.tab(main.get(), R.id.menu_home)
            val list = bookings(main.get())
            // The reload can take several looper turns, so the booking's disappearance is polled
            // for instead of checked once.
            TestApp.waitUntil { !TestApp.texts(list).contains("ID: $id") }
        } finally {
            // The finally block restores the real clock and the backend's data even when the wait
            // fails. Without it, later tests would run ahead in time and miss the cancelled
            // booking.
            DateTimeUtils.setCurrentMillisSystem()
            TestApp.backend().reset() // the data file's bookings again
        }
    }
}
