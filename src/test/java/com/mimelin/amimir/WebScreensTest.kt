package com.mimelin.amimir

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.model.search.SearchSuggestParam
import com.mimelin.amimir.model.user.Booking
import com.mimelin.amimir.ui.booking.BookingProcedureActivity
import com.mimelin.amimir.ui.booking.PurchaseActivity
import com.mimelin.amimir.ui.booking.hotellist.HotelListActivity
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.menu.AboutUsActivity
import com.mimelin.amimir.ui.menu.CookiesPolicyActivity
import com.mimelin.amimir.ui.menu.TermsAndConditionsActivity
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.ui.user.bookings.ViewBookingActivity
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The web screens: each opens with its URL, and the links the site shows are routed as the app's code says. */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {

    private fun web(a: Activity) = TestApp.views(a.window.decorView).filterIsInstance<WebView>().first()
    private fun url(w: WebView) = shadowOf(w).lastLoadedUrl
    private fun client(w: WebView): WebViewClient = shadowOf(w).webViewClient

    /** [url] with the app's base params, as every web screen loads it. */
    private fun withParams(a: Activity, url: String) = Util.addBaseAppParams(url, a)

    /** The WebView asks its client about a link the user tapped; true means the app took it, elsewhere or loaded in place with its headers. */
    private fun tap(w: WebView, url: String) = client(w).shouldOverrideUrlLoading(w, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /** The page the WebView was given finished loading (history and client callback, as the WebView does them). */
    private fun finished(w: WebView) {
        shadowOf(w).pushEntryToHistory(url(w))
        client(w).onPageFinished(w, url(w))
        TestApp.settle(50)
    }

    /** The site's page at [url] (the backend stand-in) and its links. */
    private fun page(url: String) = URL(url).readText()
    private fun links(url: String) = Regex("href=\"([^\"]+)\"").findAll(page(url)).map { Constants.Net.DOMAIN + it.groupValues[1] }.toList()

    private fun back(a: Activity) = a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    private fun assertWebViewHeaders(w: WebView) = assertEquals(mapOf("webview-device" to "webview-device"), shadowOf(w).lastAdditionalHttpHeaders)

    // hotel list (opened as a search opens it) → hotel page → rooms/block in the purchase screen → secure steps → confirmation
    @Test
    fun hotelPageAndBookingSteps() {
        val main = TestApp.start().get()
        TestApp.tab(main, R.id.menu_bookings)
        TestApp.waitUntil { Booking.getList(main) != null }
        FirebaseAnalytics.getInstance(main).clearLoggedEvents()
        val search = Search("TYPE_LAST_SEARCH").apply {
            destinationName = "Barcelona"
            destinationParams = listOf(SearchSuggestParam("destinationId", "1"))
            checkinDate = LocalDate.now().plusDays(10).toString("dd/MM/yyyy")
            checkoutDate = LocalDate.now().plusDays(12).toString("dd/MM/yyyy")
            save(main)
        }
        HotelListActivity.start(main, search)
        val list = TestApp.follow(main, HotelListActivity::class.java).get()
        TestApp.waitUntil { "Eixample Grand Hotel" in TestApp.texts(list) }
        TestApp.click(list.window.decorView, "Eixample Grand Hotel")
        val hotel = TestApp.follow(list, BookingProcedureActivity::class.java).get()
        assertTrue(TestApp.texts(hotel).containsAll(listOf("Barcelona", search.getSubtitle(hotel))))
        val w = web(hotel)
        assertTrue(url(w), url(w).startsWith(Constants.URL.BOOK + "?start=") && "&hotelId=" in url(w))
        assertWebViewHeaders(w)

        // a rate → book/rooms/block opens the purchase screen
        val block = links(url(w)).first { "/book/rooms/block" in it }
        assertTrue(tap(w, block))
        val purchase = TestApp.follow(hotel, PurchaseActivity::class.java).get()
        val pw = web(purchase)
        assertEquals(withParams(purchase, block), url(pw))
        assertNull(purchase.supportActionBar?.title)
        finished(pw)
        // the secure steps load in the purchase screen itself
        for (step in listOf("/book/secure/reservar", "/book/secure/payment", "/book/secure/confirmation")) {
            val next = links(url(pw)).first { step in it }
            assertTrue(tap(pw, next))
            assertEquals(next, url(pw))
            assertWebViewHeaders(pw)
            assertNull(shadowOf(purchase).nextStartedActivity)
            finished(pw)
            if (step.endsWith("reservar")) { // back on the guest form steps back a page
                purchase.onBackPressed()
                assertEquals(1, shadowOf(pw).goBackInvocations)
            } else if (step.endsWith("payment")) { // back on the payment asks to return to the home screen
                purchase.onBackPressed()
                assertEquals(1, shadowOf(pw).goBackInvocations)
                TestApp.click(TestApp.dialogView(), purchase.getString(R.string.accept))
                assertEquals(MainActivity::class.java.name, shadowOf(purchase).nextStartedActivity.component!!.className)
                // a file input on the page: the file picked in the chooser goes back to the page
                var picked: Array<Uri>? = null
                assertTrue(shadowOf(pw).webChromeClient.onShowFileChooser(pw, { picked = it }, null))
                val chooser = shadowOf(purchase).nextStartedActivityForResult.intent
                shadowOf(purchase).clearNextStartedActivities()
                assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
                shadowOf(purchase).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/receipt.pdf")))
                assertEquals("content://docs/receipt.pdf", picked!!.single().toString())
            }
        }
        // the confirmation page: its `booking` value → one purchase event per booking; the bookings cache is cleared
        assertNull(Booking.getList(main))
        val booking = Regex("var booking = (\\{.*?\\});").find(page(url(pw)))!!.groupValues[1]
        assertEquals("booking", shadowOf(pw).lastEvaluatedJavascript)
        shadowOf(pw).lastEvaluatedJavascriptCallback.onReceiveValue(booking)
        finished(pw) // the page loaded again
        shadowOf(pw).lastEvaluatedJavascriptCallback.onReceiveValue(booking)
        val purchases = FirebaseAnalytics.getInstance(main).loggedEvents.filter { it.name == "purchase" }
        assertEquals(1, purchases.size)
        assertEquals("Eixample Grand Hotel", purchases[0].params!!.getString("destination"))
    }

    // the contact tab (from "Manage booking" in My bookings); a load error shows the error view, retry reloads; tel: links
    @Test
    fun contactTabErrorViewAndTel() {
        val controller = TestApp.start()
        val main = controller.get()
        TestApp.tab(main, R.id.menu_bookings)
        TestApp.waitUntil { main.getString(R.string.manage_booking) in TestApp.texts(main) }
        TestApp.click(main.window.decorView, main.getString(R.string.manage_booking))
        controller.newIntent(shadowOf(main).nextStartedActivity)
        TestApp.settle(200)
        assertEquals(R.id.menu_contact, main.findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId)
        val w = web(main)
        assertEquals(withParams(main, Constants.Net.DOMAIN + "/contact"), url(w))
        assertWebViewHeaders(w)
        val errorText = main.getString(R.string.internet_connection)

        // only a host-lookup failure shows the error view, on the next finished page
        client(w).onReceivedError(w, WebViewClient.ERROR_TIMEOUT, "timeout", url(w))
        finished(w)
        assertFalse(errorText in TestApp.texts(main))
        client(w).onReceivedError(w, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url(w))
        finished(w)
        assertTrue(errorText in TestApp.texts(main))
        assertEquals(View.GONE, w.visibility)
        TestApp.click(main.window.decorView, main.getString(R.string.retry))
        assertEquals(1, shadowOf(w).reloadInvocations)
        finished(w)
        assertFalse(errorText in TestApp.texts(main))
        assertEquals(View.VISIBLE, w.visibility)

        // tel: without a dialler shows the number; with one, the dialler opens
        assertTrue(tap(w, "tel:+34900100200"))
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(TestApp.texts(TestApp.dialogView()).containsAll(listOf(main.getString(R.string.telephone), "+34900100200")))
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+34900100200"))
        shadowOf(main.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        assertTrue(tap(w, "tel:+34900100200"))
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
    }

    // the profile's about us, terms, cookies and privacy options
    @Test
    fun profileAboutTermsCookiesPrivacy() {
        val main = TestApp.start().get()
        TestApp.tab(main, R.id.menu_profile)
        val pages = listOf(
            Triple(R.string.about_us, AboutUsActivity::class.java, "/about-us"),
            Triple(R.string.terms_and_conditions, TermsAndConditionsActivity::class.java, "/terms-and-conditions"),
            Triple(R.string.cookies_privacy, CookiesPolicyActivity::class.java, "/cookies-policy"))
        for ((option, cls, path) in pages) {
            TestApp.click(main.window.decorView, main.getString(option))
            val screen = TestApp.follow(main, cls).get()
            val w = web(screen)
            assertEquals(withParams(screen, Constants.Net.DOMAIN + path), url(w))
            assertWebViewHeaders(w)
            // the site's "search hotels" link opens the booking screen
            assertTrue(tap(w, links(url(w)).single()))
            assertEquals(BookingProcedureActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            // a link to the screen's own page loads in place; back walks the web history, then closes
            finished(w)
            if (cls != CookiesPolicyActivity::class.java) {
                assertTrue(tap(w, url(w)))
                finished(w)
                back(screen)
                assertFalse(screen.isFinishing)
            }
            back(screen)
            assertTrue(screen.isFinishing)
        }
        // privacy → the PDF in a chooser
        TestApp.click(main.window.decorView, main.getString(R.string.privacy))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(main.getString(R.string.visualize_pdf), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val pdf = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Constants.Net.DOMAIN + "/en/privacidad?type=pdf", pdf.dataString)
        assertEquals("application/pdf", pdf.type)

        // the policy text on the login screen: its privacy link opens the user privacy PDF, its terms link the terms page
        TestApp.click(main.window.decorView, main.getString(R.string.login))
        val login = TestApp.follow(main, ActivityLogin::class.java).get()
        val policy = TestApp.views(login.window.decorView).filterIsInstance<TextView>().first { it.text is Spanned && "terms" in it.text }
        val (privacyLink, termsLink) = (policy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        privacyLink.onClick(policy)
        assertEquals(Constants.Net.DOMAIN + "/en/privacidad-usuario?type=pdf",
            shadowOf(login).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        termsLink.onClick(policy)
        TestApp.follow(login, TermsAndConditionsActivity::class.java)
    }

    // the routing of links tapped in a web page (from the contact tab and the booking screen)
    @Test
    fun linkRouting() {
        val mainController = TestApp.start()
        val main = mainController.get()
        TestApp.tab(main, R.id.menu_contact)
        val w = web(main)
        val d = Constants.Net.DOMAIN
        val routes = mapOf(
            "$d/en/book/?start=01/01/2030&hotelId=3" to BookingProcedureActivity::class.java,
            "$d/en/book/secure/reservar?x=1" to PurchaseActivity::class.java,
            "$d/en/booking/view?booking=1" to ViewBookingActivity::class.java,
            "$d/about-us" to AboutUsActivity::class.java,
            "$d/terms-and-conditions" to TermsAndConditionsActivity::class.java)
        val started = routes.map { (link, cls) ->
            assertTrue(tap(w, link))
            val next = shadowOf(main).nextStartedActivity
            assertEquals(cls.name, next.component!!.className)
            assertEquals(link, next.getStringExtra("BundleKeys.URL"))
            next
        }
        assertTrue(tap(w, "$d/my-bookings/login"))
        assertTrue(shadowOf(main).nextStartedActivity.getBooleanExtra("BundleKeys.MANAGE_BOOKING", false))
        assertTrue(tap(w, "$d/es/privacidad-usuario"))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        assertTrue(tap(w, "https://partner.example/offers"))
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse("https://partner.example/offers")).toString(), shadowOf(main).nextStartedActivity.toString())

        // a contact link from the profile tab brings the contact tab
        TestApp.tab(main, R.id.menu_profile)
        assertTrue(tap(w, "$d/contact?from=web"))
        val contact = shadowOf(main).nextStartedActivity
        assertTrue(contact.getBooleanExtra("BundleKeys.CONTACT", false))
        mainController.newIntent(contact)
        TestApp.settle(200)
        assertEquals(R.id.menu_contact, main.findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId)

        // with no app for an external link, a dialog says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        try {
            assertTrue(tap(web(main), "https://partner.example/none"))
            assertTrue(TestApp.texts(TestApp.dialogView()).contains(main.getString(R.string.app_not_found)))
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        }

        // a /book/ link inside the booking screen reopens it (singleTop) with the new page
        val hotel = Robolectric.buildActivity(BookingProcedureActivity::class.java, started[0]).setup()
        val hw = web(hotel.get())
        val other = "$d/en/book/?start=01/01/2030&hotelId=4"
        assertTrue(tap(hw, other))
        hotel.newIntent(shadowOf(hotel.get()).nextStartedActivity)
        assertEquals(withParams(hotel.get(), other), url(hw))
        // a secure step from the purchase screen stays in it
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java, started[1]).setup()
        assertTrue(tap(web(purchase.get()), "$d/en/book/secure/payment?x=1"))
        assertEquals("$d/en/book/secure/payment?x=1", url(web(purchase.get())))
    }
}
