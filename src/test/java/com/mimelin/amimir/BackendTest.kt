/*
 * Runs the app's two-step availability search against the backend. APICaller.load fetches the
 * first pages and stores them as the current HotelAvailability. APICaller.observe then streams
 * further hotels into that same object until the search is finished. The calls must come in that
 * order, because observe is given the object that load stored. A second search, for a destination
 * with no hotels, checks that both steps cope with an empty result.
 */
package com.mimelin.amimir

import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.model.search.SearchSuggestParam
import com.mimelin.amimir.util.net.APICaller
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The availability search of the app's network code (APICaller) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun search(destinationId: Int) = Search().apply {
        destinationParams = listOf(SearchSuggestParam("destinationId", "$destinationId"))
        // The dates are relative to today, with check-in in 10 days and check-out 2 nights later,
        // so the search never falls in the past. They are written as dd/MM/yyyy strings.
        checkinDate = LocalDate.now().plusDays(10).toString("dd/MM/yyyy")
        checkoutDate = LocalDate.now().plusDays(12).toString("dd/MM/yyyy")
    }

    @Test
    fun availabilityPagesThenStreamsTheHotels() {
        // The return value is not used here. The call only has to happen before any request goes
        // out.
        TestApp.backend()
        val barcelona = search(1)
        // collect() with no action just drains the flow, and runBlocking holds the test thread
        // until the flow completes.
        runBlocking { APICaller.load(app, barcelona).collect() }
        val availability = HotelAvailability.get(app)!!
        assertEquals(5, availability.hotelList.size)
        assertTrue(availability.hotelList.all { it.city == "Barcelona" && it.reg!!.size == 1 })

        // observe adds to the same availability object that load stored, so the counts below
        // include the first five hotels.
        runBlocking { APICaller.observe(app, barcelona, availability).collect() }
        assertTrue(availability.finishedSearch)
        assertEquals(listOf("Barcelona", "Sitges"), availability.hotelList.map { it.city }.distinct())
        assertEquals(7, availability.hotelList.size)
        assertEquals(4, availability.hotelList.first { it.id == 103 }.reg!!.size) // every meal plan's rate

        // a destination with no hotels: an empty first page, then a stream that only closes
        HotelAvailability.set(app, null)
        val teruel = search(6)
        runBlocking { APICaller.load(app, teruel).collect() }
        // This get is non-null because of the fresh load just above. A leftover Barcelona result
        // would fail the isEmpty check, which is why the store was cleared first.
        val none = HotelAvailability.get(app)!!
        // An empty first page still leaves shouldDoObserve true, so observe is called and must end
        // with finishedSearch set and still no hotels.
        assertTrue(none.hotelList.isEmpty() && none.shouldDoObserve)
        runBlocking { APICaller.observe(app, teruel, none).collect() }
        assertTrue(none.hotelList.isEmpty() && none.finishedSearch)
    }
}
