/*
 * Exercises the hotel list of an availability search: the first pages and the streamed remainder,
 * the card prices, the filter and sort sheets, the map and the no-availability state. The
 * top-level helpers build the flow every test uses. startSearch saves a search on the main screen
 * and returns the intent MainActivity starts for it. searchFor runs the list until
 * HotelAvailability reports the search finished. findText and clickText locate views by their
 * text, scrolling lists when needed. Hotels are read from the adapter's item data, so assertions
 * see the list's order and filtering, not only what is on screen.
 */
package com.mimelin.amimir

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.availability.sort.SortMethod
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.model.search.SearchSuggestParam
import com.mimelin.amimir.ui.booking.BookingProcedureActivity
import com.mimelin.amimir.ui.booking.hotellist.HotelItemData
import com.mimelin.amimir.ui.booking.hotellist.HotelListActivity
import com.mimelin.amimir.ui.booking.hotellist.HotelListRecyclerViewAdapter
import com.mimelin.amimir.ui.booking.map.HotelClusterItem
import com.mimelin.amimir.ui.booking.map.MapHotelListActivity
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.search.SearcherActivity
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HotelListTest {
    /**
     * The destination's own five hotels and the two from Sitges that the stream adds, seven in
     * all.
     */
    private val barcelona = listOf("Hotel Mar Blau", "Casa Gòtica Suites", "Eixample Grand Hotel", "Apartamentos Sant Pau", "Hostal Rambla Petita")
    private val sitges = listOf("Hotel Platja Daurada", "Sitges Bay Apartments")

    /**
     * Only rows whose item data is HotelItemData are hotels. Header rows, such as the nearby
     * title, are skipped, and the adapter's order is kept.
     */
    private fun hotels(list: HotelListActivity): List<Hotel> =
        (list.findViewById<RecyclerView>(R.id.hotel_list_recycler_view).adapter as HotelListRecyclerViewAdapter)
            .itemDataSet.mapNotNull { (it.second as? HotelItemData)?.hotel }

    /** The texts of the hotel's card in the list. */
    private fun card(list: HotelListActivity, name: String): List<String> {
        var view = findText(list.window.decorView, name)
        // Climbs to the RecyclerView's direct child, so the texts are those of the whole card and
        // not only the name.
        while (view.parent !is RecyclerView) view = view.parent as View
        return TestApp.texts(view)
    }

    /**
     * The price of the meal plan the card currently shows, which changes with the meal-plan
     * filter.
     */
    private fun price(list: HotelListActivity, hotel: Hotel) = hotel.getCurrentMealPlan(list)!!.pvp!!

    @Test
    fun searchListsHotelsWithCheapestRateMoreArriveFromStreamAndTapBuildsBookUrl() {
        // The activity is driven step by step instead of through setup(), and the controller is
        // kept for the recreate at the end.
        val hotelList = Robolectric.buildActivity(HotelListActivity::class.java, startSearch(1, "Barcelona")).create().start().visible()
        val list = hotelList.postCreate(null).resume().get()
        val root = list.window.decorView
        // The first hotels arrive before the search ends, so only the destination's own hotels can
        // be present at this point.
        TestApp.waitUntil { hotels(list).isNotEmpty() }
        val first = hotels(list).map { it.nam }
        assertTrue(barcelona.containsAll(first)) // the initialize pages bring the destination's own hotels
        list.findViewById<RecyclerView>(R.id.hotel_list_recycler_view).scrollToPosition(0)
        // Back at the top, the list shows a row starting with this text while the stream is still
        // open.
        TestApp.waitUntil { TestApp.texts(root).any { it.startsWith("Searching accommodations - ") } }

        TestApp.waitUntil { HotelAvailability.get(list)!!.finishedSearch }
        TestApp.settle(200)
        assertEquals((barcelona + sitges).toSet(), hotels(list).map { it.nam }.toSet()) // nearby ones came from the stream
        findText(root, "7 accommodations available")
        // With no filter, each card shows the cheapest rate across all meal plans.
        for (hotel in hotels(list)) assertEquals(hotel.reg!!.minOf { it.pvp!! }, price(list, hotel))
        // A discounted rate shows both prices: 184 € before the offer and 184 × 0.9 = 165.6 €
        // after 10% off.
        assertTrue(card(list, "Hotel Mar Blau").containsAll(listOf("Room only", "-10% special offer", "184 €", "165.6 €")))
        assertTrue(card(list, "Hotel Platja Daurada").containsAll(listOf("Bed and breakfast", "242 €")))

        clickText(root, "Eixample Grand Hotel")
        val hotelPage = shadowOf(list).nextStartedActivity
        assertEquals(BookingProcedureActivity::class.java.name, hotelPage.component!!.className)
        val url = hotelPage.getStringExtra("BundleKeys.URL")!!
        // The search's single extra URL parameter must be carried into the booking URL.
        val search = HotelAvailability.get(list)!!.extraUrlParams!!.single()
        // The URL must hold the destination text and id, the tapped hotel's id 103, the search
        // parameter and hab1=2, in that order.
        assertTrue(url, url.startsWith("https://www.restwell.example/en/book/?start=") && url.contains("&text=Barcelona&destinationId=1&hotelId=103&${search.key}=${search.value}&hab1=2"))

        // turned, the screen is made again from the stored results, and the loading placeholder goes
        val turned = hotelList.recreate().get()
        // The recreated screen shows all seven hotels from the stored HotelAvailability, and the
        // skeleton placeholder is not shown.
        TestApp.settle(100)
        assertEquals(7, hotels(turned).size)
        assertFalse(turned.findViewById<View>(R.id.skeleton_compose_view).isShown)
    }

    @Test
    fun filtersNarrowTheListByMealPlanAndPriceAndResetRestoresIt() {
        val list = searchFor(1, "Barcelona")
        val root = list.window.decorView
        // The filter sheet is part of the list's layout, and its state is read from its
        // BottomSheetBehavior.
        val sheet = list.findViewById<View>(R.id.filters_bottom_sheet)
        clickText(root, "Filter")
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)

        // Choosing a meal plan keeps only the hotels with a rate on that plan, five of the seven.
        clickText(sheet, "Bed and breakfast")
        val withBreakfast = listOf("Hotel Mar Blau", "Casa Gòtica Suites", "Eixample Grand Hotel", "Hostal Rambla Petita", "Hotel Platja Daurada")
        assertEquals(withBreakfast.toSet(), hotels(list).map { it.nam }.toSet())
        // each card shows the cheapest rate of the chosen meal plan
        for (hotel in hotels(list)) assertEquals(hotel.reg!!.filter { it.id == 2 }.minOf { it.pvp!! }, price(list, hotel))
        assertTrue(card(list, "Hotel Mar Blau").containsAll(listOf("Bed and breakfast", "194.4 €")))
        findText(root, "5 of 7 available according to your preferences")
        // An option that would leave no hotel is disabled.
        assertFalse(findText(sheet, "Apartments").isEnabled) // no apartment has breakfast
        clickText(sheet, "Half board") // same group: either plan
        assertEquals(5, hotels(list).size)
        // Options in different groups must all hold: breakfast or half board, together with the 5
        // option, leaves a single hotel.
        clickText(sheet, "5") // another group: both
        assertEquals(listOf("Eixample Grand Hotel"), hotels(list).map { it.nam })
        // The button's label counts the filtered hotels, and pressing it hides the sheet.
        clickText(sheet, "Show 1 accommodation")
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).state)

        clickText(root, "Filter")
        clickText(sheet, "Remove filters")
        assertEquals(7, hotels(list).size)
        ((findText(sheet, "Free cancellation").parent as ViewGroup).getChildAt(1) as CompoundButton).isChecked = true
        TestApp.settle(200)
        assertEquals(setOf("Hotel Mar Blau", "Eixample Grand Hotel", "Hotel Platja Daurada"), hotels(list).map { it.nam }.toSet())
        for (hotel in hotels(list)) assertTrue(hotel.getCurrentMealPlan(list)!!.freeCancellationText!!.isNotBlank())
        findText(sheet, "Distance to the centre")
        clickText(sheet, "Remove filters")
        // A price range keeps only the hotels whose current meal plan costs, per night, between
        // the two bounds, bounds included.
        clickText(sheet, "From 50 € to 100 €") // price per night of any rate
        assertEquals(setOf("Hotel Mar Blau", "Casa Gòtica Suites", "Sitges Bay Apartments"), hotels(list).map { it.nam }.toSet())
        for (hotel in hotels(list)) assertTrue(hotel.getCurrentMealPlan(list)!!.pvpPerNight!! in 50f..100f)
        assertTrue(findText(sheet, "Show 3 accommodations").isEnabled)
    }

    @Test
    fun eachSortOrdersTheListByItsRuleAndStaysChecked() {
        val list = searchFor(1, "Barcelona")
        val root = list.window.decorView
        // Each rule gives a key that must come out ascending, so descending sorts negate it.
        // Prices 242 and 184 give keys -242 and -184, which are in ascending order.
        val rules: Map<SortMethod, (Hotel) -> Float> = mapOf(
            SortMethod.PRICE_ASCENDING to { h -> price(list, h) },
            SortMethod.PRICE_DESCENDING to { h -> -price(list, h) },
            SortMethod.RATING_DESCENDING to { h -> -h.nota!! },
            SortMethod.CATEGORY_DESCENDING to { h -> -h.cat!! },
            SortMethod.DISTANCE_ASCENDING to { h -> h.getDistance()!! },
            SortMethod.RECOMMENDED to { h -> -h.pri!!.toFloat() })
        for ((method, key) in rules) {
            clickText(root, "Sort")
            // The sort options open as a dialog, and choosing one must close it.
            val sheet = ShadowDialog.getLatestDialog()
            clickText(sheet.window!!.decorView, method.getName(list))
            assertFalse(sheet.isShowing)
            val order = hotels(list).map(key)
            // The keys equal their sorted copy only if the hotels are already in key order. Equal
            // keys may appear in any order.
            assertEquals(method.name, order.sorted(), order)
        }
        // the nearby header shows in the recommended order only, before the first nearby hotel
        val rows = (list.findViewById<RecyclerView>(R.id.hotel_list_recycler_view).adapter as HotelListRecyclerViewAdapter).itemDataSet
        // mapOf keeps insertion order, so the last sort applied was RECOMMENDED. In that order,
        // the nearby header row must sit directly before the first nearby hotel's row.
        assertEquals(rows.indexOfFirst { (it.second as? HotelItemData)?.hotel?.isNearby() == true } - 1, rows.indexOfFirst { it.second is com.mimelin.amimir.ui.booking.hotellist.ItemNearbyHotelsData })
        clickText(root, "Sort")
        // Reopening the sort dialog must show the last chosen option as checked.
        val group = findText(TestApp.dialogView(), SortMethod.RECOMMENDED.getName(list))
        assertTrue((group as android.widget.RadioButton).isChecked)
    }

    @Test
    fun mapHoldsOneMarkerOrClusterPerHotelAndTapsShowTheCardOrZoom() {
        val list = searchFor(1, "Barcelona")
        clickText(list.window.decorView, "Show map")
        val map = TestApp.follow(list, MapHotelListActivity::class.java).get()
        var googleMap: GoogleMap? = null
        (map.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap = it }
        TestApp.waitUntil { googleMap?.isLoaded == true }
        val gm = googleMap!!
        TestApp.settle(200)
        // The view model and its cluster manager are private, so they are read by field name
        // through reflection. Renaming either field breaks this lookup.
        val viewModel = MapHotelListActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(map)!!
        @Suppress("UNCHECKED_CAST")
        val clusters = viewModel.javaClass.getDeclaredField("clusterManager").apply { isAccessible = true }.get(viewModel) as ClusterManager<HotelClusterItem>
        // The cluster manager must hold every listed hotel and nothing else.
        assertEquals(hotels(list).map { it.id }.toSet(), clusters.items.map { it.hotel.id }.toSet())
        val markers = gm.markers
        // A cluster of four or more hotels counts as one marker, and a smaller one as one marker
        // per hotel. Clusters of 5 and 2 therefore expect 1 + 2 = 3 markers.
        assertEquals(clusters.clusters.sumOf { if (it.size >= 4) 1 else it.size }, markers.size)

        // The test tells hotel markers from cluster markers by alpha: a fully opaque marker is a
        // single hotel.
        val single = markers.first { it.alpha == 1f }
        val hotel = clusters.items.first { it.position == single.position }.hotel
        val priceIcon = single.icon!! // BitmapDescriptorBuilder's price marker
        gm.clickMarker(single)
        TestApp.settle(200)
        assertTrue(TestApp.texts(map.window.decorView).contains(hotel.nam))
        assertNotSame(priceIcon, single.icon) // drawn selected
        // A tap on an empty part of the map must hide the card.
        gm.clickMap(LatLng(0.0, 0.0))
        TestApp.settle(200)
        assertFalse(TestApp.texts(map.window.decorView).contains(hotel.nam))
        val zoom = gm.cameraPosition.zoom
        gm.clickMarker(markers.first { it.alpha < 1f })
        TestApp.settle(200)
        // Tapping a cluster must zoom in by two levels, rounded down: from 12.4, the zoom goes to
        // floor(14.4) = 14.
        assertEquals(Math.floor(zoom + 2.0).toFloat(), gm.cameraPosition.zoom)
        gm.clickMarker(single)
        TestApp.settle(200)
        clickText(map.window.decorView, hotel.nam!!)
        // Tapping the shown card must open the booking page for that hotel.
        assertTrue(shadowOf(map).nextStartedActivity.getStringExtra("BundleKeys.URL")!!.contains("&hotelId=${hotel.id}&"))
    }

    @Test
    fun destinationWithoutAvailabilityShowsNoAvailabilityState() {
        val list = searchFor(6, "Teruel")
        val root = list.window.decorView
        assertTrue(TestApp.texts(root).containsAll(listOf("No availability", "Try other dates or another destination.")))
        assertEquals(View.GONE, list.findViewById<View>(R.id.hotel_list_recycler_view).visibility)
        assertFalse(TestApp.texts(root).contains("Filter"))
        clickText(root, "Change search")
        assertEquals(SearcherActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}

/** Starts a search for the destination from the main screen as the search form does; the hotel list's intent. */
fun startSearch(destination: Int, name: String): Intent {
    val main = TestApp.start()
    // The search is saved as LAST_SEARCH, and MainActivity is then sent DO_SEARCH to start the
    // list from it.
    val search = Search.fetchOrCreateSearch(main.get(), Search.LAST_SEARCH)
    search.destinationName = name
    search.destinationParams = listOf(SearchSuggestParam("destinationId", "$destination"))
    // two week nights: no weekend rates
    val monday = LocalDate.now().plusWeeks(2).withDayOfWeek(DateTimeConstants.MONDAY)
    search.checkinDate = monday.toString("dd/MM/yyyy")
    search.checkoutDate = monday.plusDays(2).toString("dd/MM/yyyy")
    search.save(main.get())
    main.newIntent(Intent(main.get(), MainActivity::class.java).putExtra("BundleKeys.DO_SEARCH", true))
    val intent = shadowOf(main.get()).nextStartedActivity
    // The DO_SEARCH intent must make MainActivity start HotelListActivity. That intent is returned
    // without being launched.
    assertEquals(HotelListActivity::class.java.name, intent.component?.className)
    return intent
}

/** The hotel list of a finished search for the destination. */
fun searchFor(destination: Int, name: String): HotelListActivity {
    // setup() runs create, start, postCreate, resume and visible. The stored availability is then
    // polled until the search is finished.
    val list = Robolectric.buildActivity(HotelListActivity::class.java, startSearch(destination, name)).setup().get()
    TestApp.waitUntil { HotelAvailability.get(list)?.finishedSearch == true }
    TestApp.settle(200)
    return list
}

/** The view under [root] showing [text], scrolling the lists under it until one does. */
fun findText(root: View, text: String): View {
    // Lists are collected only once, so a RecyclerView added later is searched for the text but
    // never scrolled.
    val lists = TestApp.views(root).filterIsInstance<RecyclerView>()
    fun viewWithText() = TestApp.views(root).firstOrNull { it is TextView && it.text.toString() == text }
    var view = viewWithText()
    // When the text is missing, every list first goes back to the top. Each step then scrolls them
    // all by 300 px and idles the main looper so new rows bind. Thirty steps cover 9000 px.
    if (view == null) lists.forEach { it.scrollToPosition(0) }
    for (step in 0 until 30) {
        if (view != null) break
        lists.forEach { it.scrollBy(0, 300) }
        shadowOf(Looper.getMainLooper()).idle()
        view = viewWithText()
    }
    // The error message lists every text under root.
    return view ?: throw AssertionError("no $text in " + TestApp.texts(root))
}

/** Clicks the view showing [text], or its nearest clickable parent. */
fun clickText(root: View, text: String) {
    var view: View? = findText(root, text)
    // Climbs to the nearest clickable ancestor, since the text view itself may not be clickable.
    // If none is found, the !! below throws.
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    TestApp.settle(200)
}
