/*
 * Robolectric tests of the home screen's search form and the screens it opens: destination lookup,
 * the date calendar, rooms and guests, and the results, booking and offer screens a search leads
 * to. The companion object holds helpers shared by the tests. They locate the form and calendar
 * fragments by tag, tap calendar days, run a child screen and hand its result back by hand, and
 * catch the search intent sent to the singleTask main screen together with the results screen it
 * then starts. Searches are compared as the URL UriHandler builds from the parsed search.
 * Date-dependent cases pin Joda's clock and restore it in a finally block.
 */
package com.mimelin.amimir

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.ui.booking.BookingProcedureActivity
import com.mimelin.amimir.ui.booking.hotellist.HotelListActivity
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.main.MainFragment
import com.mimelin.amimir.ui.search.SearcherActivity
import com.mimelin.amimir.ui.search.destination.DestinationSelectorActivity
import com.mimelin.amimir.ui.search.distribution.DistributionActivity
import com.mimelin.amimir.util.UriHandler
import com.mimelin.vptcalendar.view.VPTCalendarFragment
import com.mimelin.vptcalendar.view.VPTCalendarRecyclerViewAdapter
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The search form: destination, dates, rooms and people, searches and where they lead. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        /**
         * The fragment is found by its tag, and the cast fails if some other fragment type holds
         * that tag.
         */
        fun mainFragment(main: ActivityController<MainActivity>) = main.get().supportFragmentManager.findFragmentByTag("Tags.MAIN") as MainFragment

        /**
         * The search fragment's root view, where field labels and the search button are looked up
         * by text.
         */
        fun form(main: ActivityController<MainActivity>) = mainFragment(main).searchFragment!!.requireView()

        /** Taps the calendar's day cells for [dates]. */
        fun tapDays(calendar: VPTCalendarFragment, vararg dates: LocalDate) {
            // A calendar day's holder exists only once its position is laid out, so each date is
            // scrolled into view before the holder is fetched. A date the adapter has no position
            // for fails on the !!.
            val grid = calendar.requireView().findViewById<RecyclerView>(com.mimelin.vptcalendar.R.id.calendar_view)
            for (d in dates) {
                val pos = (grid.adapter as VPTCalendarRecyclerViewAdapter).getDayPosition(d)!!
                grid.scrollToPosition(pos)
                TestApp.settle(30)
                grid.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
                TestApp.settle(30)
            }
        }

        fun apply(calendar: VPTCalendarFragment) {
            val button = calendar.requireView().findViewById<View>(com.mimelin.vptcalendar.R.id.apply_button)
            // Fails the test when the button is disabled, instead of clicking a button that does
            // nothing.
            assertTrue(button.isEnabled)
            button.performClick()
            TestApp.settle(100)
        }

        /** Runs [block] on the [cls] screen [main] just opened, and hands its result back as the system would. */
        fun <T : Activity> through(main: ActivityController<MainActivity>, cls: Class<T>, block: (T) -> Unit) {
            // The intent is peeked, not consumed, before follow takes the child, so the same
            // intent can be handed back with the child's result.
            val intent = shadowOf(main.get()).peekNextStartedActivity()
            val child = TestApp.follow(main.get(), cls)
            // Main is paused and stopped while the child runs, as if covered, and it receives the
            // result before it restarts and resumes.
            main.pause().stop()
            block(child.get())
            // The block must end the child screen; a child left open fails here.
            assertTrue(child.get().isFinishing)
            shadowOf(main.get()).receiveResult(intent, shadowOf(child.get()).resultCode, shadowOf(child.get()).resultIntent)
            main.restart().resume()
            TestApp.settle(100)
        }

        /** The search [from] started goes to the singleTask main screen; returns the results screen it opens. */
        fun results(main: ActivityController<MainActivity>, from: Activity, cls: Class<*> = HotelListActivity::class.java): Intent {
            // Search screens do not open results themselves: they start main with DO_SEARCH set,
            // and newIntent delivers that to the existing main, as a singleTask screen would
            // receive it.
            val intent = shadowOf(from).nextStartedActivity
            assertTrue(intent.getBooleanExtra("BundleKeys.DO_SEARCH", false))
            main.newIntent(intent)
            TestApp.settle(100)
            val list = shadowOf(main.get()).nextStartedActivity
            // cls defaults to the hotel list; a hotel picked as the destination leads to the
            // booking screen instead.
            assertEquals(cls.name, list.component?.className)
            return list
        }

        /**
         * Rebuilds the request URL from the search serialized into the results intent, so tests
         * compare what would be asked of the server.
         */
        fun query(results: Intent) = UriHandler.getSearchUrl(Search.fromJson(results.getStringExtra("EXTRA_PARSED_SEARCH"))).toString()

        /** A search from a highlighted destination with the calendar's preselected dates. */
        fun quickSearch(main: ActivityController<MainActivity>, destination: String): Intent {
            // A highlighted destination opens the calendar with dates already chosen, so applying
            // it is enough to set them.
            TestApp.click(main.get().window.decorView, destination)
            apply(calendarOf(main))
            TestApp.click(form(main), main.get().getString(R.string.search))
            return results(main, main.get())
        }

        fun calendarOf(main: ActivityController<MainActivity>) =
            mainFragment(main).searchFragment!!.childFragmentManager.findFragmentByTag("Tags.CALENDAR") as VPTCalendarFragment
    }

    @Test
    fun destinationDatesAndRoomsFillTheFormAndTheSearchOpensTheResults() {
        val main = TestApp.start()
        val ctx = main.get()
        TestApp.click(form(main), ctx.getString(R.string.search_destination))
        through(main, DestinationSelectorActivity::class.java) { dest ->
            val list = dest.findViewById<RecyclerView>(R.id.recyclerView)
            val field = dest.findViewById<TextView>(R.id.edit_text)
            // Under three characters the list must be empty, and from three on it shows the city
            // and its region. Typing "Ba" between two "Barc" checks that the list clears and then
            // fills again.
            for (text in listOf("Barc", "Ba", "Barc")) {
                field.text = text
                TestApp.waitUntil { TestApp.texts(list) == if (text.length < 3) listOf() else listOf("Barcelona", "Catalonia, Spain") }
            }
            TestApp.click(list, "Barcelona")
        }
        // Check-in three days ahead, check-out four days after that.
        val checkin = LocalDate.now().plusDays(3)
        TestApp.click(form(main), ctx.getString(R.string.checkin))
        tapDays(calendarOf(main), checkin, checkin.plusDays(4))
        apply(calendarOf(main))
        // The default party is clicked, and the distribution screen adds one child aged five to
        // it.
        TestApp.click(form(main), "2 adults, 1 room")
        through(main, DistributionActivity::class.java) { dist ->
            TestApp.click(dist.window.decorView, "0 children")
            TestApp.click(TestApp.dialogView(), "1 child")
            TestApp.click(dist.window.decorView, ctx.getString(R.string.age))
            TestApp.click(TestApp.dialogView(), "5 years")
            shadowOf(dist).clickMenuItem(R.id.check)
        }
        val dates = "${checkin.toString("dd/MM/yyyy")}, ${checkin.plusDays(4).toString("dd/MM/yyyy")}"
        // The form's first and last texts are dropped, leaving the field values in order.
        assertEquals("Barcelona, $dates, 2 adults, 1 child, 1 room", TestApp.texts(form(main)).drop(1).dropLast(1).joinToString())
        TestApp.click(form(main), ctx.getString(R.string.search))
        val results = results(main, ctx)
        // Worked example: the dates text "D1, D2" becomes start=D1&end=D2; hab1=2 is room 1's two
        // adults and ehab1=5; is its one child's age.
        assertTrue(query(results), query(results).endsWith("/en/book/?start=${dates.replace(", ", "&end=")}&text=Barcelona&destinationId=1&hab1=2&ehab1=5;"))
    }

    @Test
    fun aHotelPickedAsTheDestinationOpensItsBookingPageInsteadOfTheList() {
        val main = TestApp.start()
        TestApp.click(form(main), main.get().getString(R.string.search_destination))
        through(main, DestinationSelectorActivity::class.java) { dest ->
            dest.findViewById<TextView>(R.id.edit_text).text = "Mar Blau"
            TestApp.waitUntil { "Hotel Mar Blau" in TestApp.texts(dest.findViewById(R.id.recyclerView)) }
            TestApp.click(dest.findViewById(R.id.recyclerView), "Hotel Mar Blau")
        }
        TestApp.click(form(main), main.get().getString(R.string.checkin))
        apply(calendarOf(main))
        TestApp.click(form(main), main.get().getString(R.string.search))
        // A hotel destination makes main start the booking screen, whose URL names the hotel id
        // rather than a destination.
        val page = results(main, main.get(), BookingProcedureActivity::class.java).getStringExtra("BundleKeys.URL")!!
        assertTrue(page, page.contains("&text=Hotel+Mar+Blau&hotelId=101&hab1=2"))
    }

    /**
     * The text of a last-search card for a two-night stay starting on day: the start and end dates
     * with weekday, day and short month.
     */
    private fun card(day: LocalDate) = "${day.toString("EEE, d MMM")} - ${day.plusDays(2).toString("EEE, d MMM")}"

    @Test
    fun missingDestinationOrDatesShowTheirMessages_andPastDatesAndSearchesExpire() {
        val main = TestApp.start()
        val ctx = main.get()
        val search = ctx.getString(R.string.search)
        TestApp.click(form(main), search)
        // With nothing filled in, the dialog shows the general message first and then the
        // missing-destination one.
        assertEquals(listOf(ctx.getString(R.string.missing_search_params), ctx.getString(R.string.missing_destinations)), TestApp.texts(TestApp.dialogView()).take(2))
        val box = TestApp.find(form(main), ctx.getString(R.string.search_destination)).parent as MaterialCardView
        assertEquals(ctx.getColor(R.color.danger), box.strokeColorStateList!!.defaultColor)
        // The quick search books from tomorrow for two nights, so after resuming its card shows
        // those dates.
        quickSearch(main, "Sitges")
        main.pause().resume()
        TestApp.settle(100)
        TestApp.find(ctx.window.decorView, card(LocalDate.now().plusDays(1)))
        // two days later the stay began yesterday: its dates and its last-search card are gone
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().plusDays(2).toDate().time)
        // The clock is always restored in finally, so a failing assertion cannot leave the shifted
        // date for later tests.
        try {
            main.pause().resume()
            TestApp.settle(100)
            // The destination and party remain while the expired dates are cleared from the form.
            assertEquals(listOf("Sitges", "2 adults, 1 room"), TestApp.texts(form(main)).drop(1).dropLast(1))
            // Worked example: LocalDate.now() follows the pinned clock, so now minus one day is
            // the old stay's start date, and no visible text may show that card.
            assertNull(TestApp.views(ctx.window.decorView).firstOrNull { it is TextView && it.isShown && it.text == card(LocalDate.now().minusDays(1)) })
            TestApp.click(form(main), search)
            // Index 1, because the first text is the general missing-parameters message.
            assertEquals(ctx.getString(R.string.missing_checkin_date), TestApp.texts(TestApp.dialogView())[1])
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }

    @Test
    fun aLastSearchCardRepeatsItsSearch() {
        val main = TestApp.start()
        val first = query(quickSearch(main, "Sitges"))
        main.pause().resume()
        TestApp.click(main.get().window.decorView, "Madrid")
        apply(calendarOf(main))
        // After another destination's dates have been applied, the Sitges card still repeats the
        // first search exactly.
        TestApp.click(main.get().window.decorView, card(LocalDate.now().plusDays(1)))
        assertEquals(first, query(results(main, main.get())))
    }

    @Test
    fun aHighlightedDestinationFillsTheFormAndOpensTheCalendar() {
        val main = TestApp.start()
        TestApp.click(main.get().window.decorView, "Madrid")
        assertEquals("Madrid", TestApp.texts(form(main))[1])
        // A highlighted destination preselects tomorrow and a two-night stay; the calendar's last
        // nine texts show each date as day, month and weekday, and the Apply label counts the
        // nights.
        val (checkin, checkout) = LocalDate.now().plusDays(1).let { it to it.plusDays(2) }
        assertEquals(listOf("Check-in", checkin.toString("dd"), checkin.toString("MMMM"), checkin.toString("EEEE"), "Check-out",
            checkout.toString("dd"), checkout.toString("MMMM"), checkout.toString("EEEE"), "Apply (2 nights)"),
            TestApp.texts(calendarOf(main).requireView()).takeLast(9))
    }

    @Test
    fun anOfferOpensTheResultsOfItsHotelNotThoseOfTheSearchBefore() {
        val main = TestApp.start()
        // Results for Sitges are shown and then torn down, so the offer below cannot reuse that
        // screen.
        val before = Robolectric.buildActivity(HotelListActivity::class.java, quickSearch(main, "Sitges")).setup()
        TestApp.waitUntil { "Sitges (456 m from the centre)" in TestApp.texts(before.get().window.decorView) }
        before.pause().stop().destroy()
        main.pause().resume()
        TestApp.click(main.get().window.decorView, "Hotel Mar Blau")
        val offer = shadowOf(main.get()).nextStartedActivity
        val start = LocalDate.now().plusDays(14)
        // The offer's stay starts fourteen days out for two nights and highlights hotel 101 within
        // destination 1.
        assertTrue(query(offer).endsWith("?start=${start.toString("dd/MM/yyyy")}&end=${start.plusDays(2).toString("dd/MM/yyyy")}" +
            "&text=Hotel+Mar+Blau&destinationId=1&highlightHotel=101&hab1=2"))
        val list = Robolectric.buildActivity(HotelListActivity::class.java, offer).setup().get()
        // The wait expects the hotel's name twice, and no text from the earlier Sitges search may
        // remain.
        TestApp.waitUntil { TestApp.texts(list.window.decorView).count { it == "Hotel Mar Blau" } == 2 }
        assertEquals(listOf<String>(), TestApp.texts(list.window.decorView).filter { "Sitges" in it })
    }

    @Test
    fun theNewsletterBannerFocusesTheEmailField() {
        val main = TestApp.start()
        val pager = TestApp.views(main.get().window.decorView).first { it is ViewPager2 } as ViewPager2
        // The newsletter banner is page 1; its item view comes from the ViewPager2's inner
        // RecyclerView.
        pager.currentItem = 1
        TestApp.settle(300)
        val mail = main.get().findViewById<View>(R.id.mail_edit_text)
        assertFalse(mail.hasFocus())
        TestApp.views((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        assertTrue(mail.hasFocus())
    }

    @Test
    fun theSearcherOnTheResultsChangesTheSearch_andTheDestinationListRepeatsTheOneBefore() {
        val main = TestApp.start()
        val ctx = main.get()
        val firstResults = quickSearch(main, "Sitges")
        val results = Robolectric.buildActivity(HotelListActivity::class.java, firstResults).setup().get()
        // The results screen's search menu opens the searcher, and its search finishes that screen
        // and goes to main as the form does.
        shadowOf(results).clickMenuItem(R.id.search)
        val searcher = TestApp.follow(results, SearcherActivity::class.java).get()
        val checkin = LocalDate.now().plusDays(5)
        TestApp.click(searcher.window.decorView, ctx.getString(R.string.checkin))
        val calendar = searcher.supportFragmentManager.findFragmentByTag("Tags.CALENDAR") as VPTCalendarFragment
        tapDays(calendar, checkin, checkin.plusDays(3))
        apply(calendar)
        TestApp.click(searcher.window.decorView, ctx.getString(R.string.search))
        assertTrue(searcher.isFinishing)
        assertTrue(query(results(main, searcher)).contains("?start=${checkin.toString("dd/MM/yyyy")}&end=${checkin.plusDays(3).toString("dd/MM/yyyy")}&text=Sitges&"))
        main.pause().resume()
        TestApp.click(form(main), "Sitges")
        through(main, DestinationSelectorActivity::class.java) { dest ->
            val list = dest.findViewById<RecyclerView>(R.id.recyclerView)
            // Advances the main looper by half a second so work posted with a delay gets to run
            // before the list is read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            TestApp.waitUntil { "Sitges Bay Apartments" in TestApp.texts(list) }
            dest.findViewById<TextView>(R.id.edit_text).text = "Sitg" // a search starts and the text is cut short before it answers
            dest.findViewById<TextView>(R.id.edit_text).text = ""
            // With the field emptied, the list shows previous searches, newest first, and the late
            // answer to "Sitg" must not replace them.
            TestApp.settle(100)
            assertEquals(listOf(checkin.toString("EEE, d MMM") + " - " + checkin.plusDays(3).toString("EEE, d MMM"), card(LocalDate.now().plusDays(1))),
                TestApp.texts(list).filter { it.contains(" - ") })
            TestApp.click(list, card(LocalDate.now().plusDays(1)))
        }
        // Picking the older card repeats the first results' query exactly.
        assertEquals(query(firstResults), query(results(main, ctx)))
    }

    @Test
    fun roomsPeopleAndAgesKeepTheirLimits_andAcceptValidatesThem() {
        // Built on its own, without main, because only its result and the stored search are
        // checked.
        val dist = Robolectric.buildActivity(DistributionActivity::class.java).setup().get()
        val root = dist.window.decorView
        fun room(n: Int) = TestApp.find(root, "Room $n").parent as View
        // Opens a field's dialog, optionally checks the options listed after its title, then picks
        // one.
        fun pick(where: View, field: String, option: String, options: List<String>? = null) {
            TestApp.click(where, field)
            options?.let { assertEquals(it, TestApp.texts(TestApp.dialogView()).drop(1)) }
            TestApp.click(TestApp.dialogView(), option)
        }
        // Presses Accept, expects the given error first in the dialog, and checks that the screen
        // stays open.
        fun accept(message: Int) {
            TestApp.click(root, dist.getString(R.string.accept))
            assertEquals(dist.getString(message), TestApp.texts(TestApp.dialogView()).first())
            assertFalse(dist.isFinishing)
        }
        // One to six rooms; each added room starts with two adults.
        pick(root, "1 room", "3 rooms", listOf("1 room") + (2..6).map { "$it rooms" })
        assertEquals("2 adults", TestApp.texts(room(3))[1])
        // Zero to eight adults per room.
        pick(room(1), "2 adults", "0 adults", (0..8).map { if (it == 1) "1 adult" else "$it adults" })
        pick(room(2), "2 adults", "0 adults")
        pick(room(3), "2 adults", "0 adults")
        // Rooms with no adults at all are refused.
        accept(R.string.error_adult_message)
        pick(room(3), "0 adults", "1 adult")
        pick(room(1), "0 adults", "2 adults")
        pick(room(1), "0 children", "2 children", (0..8).map { if (it == 1) "1 child" else "$it children" })
        // Two children without ages are refused, and both age fields in room 1 then show an error.
        accept(R.string.error_ages_message)
        val ages = listOf("Under 1 year", "1 year") + (2..17).map { "$it years" }
        assertEquals(2, TestApp.views(room(1)).count { it is TextInputLayout && it.isShown && it.error != null })
        // By now the empty room 2 is gone, and the one-adult room from slot 3 sits in slot 2,
        // leaving two rooms.
        assertEquals(listOf("Room 1", "Room 2"), TestApp.texts(root).filter { it.startsWith("Room ") })
        assertEquals("1 adult", TestApp.texts(room(2))[1])
        pick(room(1), "Age", "5 years", ages)
        // Only one age is set so far, so the single-age error appears; the next "Age" pick sets
        // the other child.
        accept(R.string.error_age_message)
        pick(room(1), "Age", "9 years")
        shadowOf(dist).clickMenuItem(R.id.check)
        assertTrue(dist.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(dist).resultCode)
        val accepted = Search.fetchOrCreateSearch(dist, "TYPE_SEARCH_PARAMS").distribution
        // Worked example: room 1 has two adults and children aged 5 and 9, each age followed by a
        // semicolon; room 2 has one adult.
        assertEquals("&hab1=2&ehab1=5;9;&hab2=1", accepted.buildQueryParams())
        // the last-search card's people count leaves out the room moved down from slot 3
        assertEquals("3 adults, 2 children", accepted.getDistributionText(dist))
    }
}
