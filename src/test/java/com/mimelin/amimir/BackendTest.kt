package com.mimelin.amimir

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.model.search.SearchSuggestParam
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.util.net.APICaller
import com.mimelin.amimir.util.net.task.DownloadUserTask
import com.mimelin.amimir.util.net.task.LoginVptTask
import com.mimelin.amimir.util.net.task.RegisterVptUserTask
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's network code (NetFunctions through its tasks, APICaller) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs a task the way its screen does (its start() on a LoaderManager) and returns what it delivers. */
    private fun load(make: (Bundle?) -> Loader<Any>, start: (LoaderManager, LoaderManager.LoaderCallbacks<Any>) -> Unit): Any? {
        val manager = LoaderManager.getInstance(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        var result: Any? = null
        var done = false
        start(manager, object : LoaderManager.LoaderCallbacks<Any> {
            override fun onCreateLoader(id: Int, args: Bundle?) = make(args)
            override fun onLoadFinished(loader: Loader<Any>, data: Any?) { result = data; done = true }
            override fun onLoaderReset(loader: Loader<Any>) {}
        })
        TestApp.waitUntil { done }
        return result
    }

    private fun register(email: String, password: String) = load({ RegisterVptUserTask(app, it) }) { m, cb ->
        RegisterVptUserTask.start("Ana", email, password, false, m, cb) } as ServerResponse<*>

    private fun login(email: String, password: String) = load({ LoginVptTask(app, it) }) { m, cb -> LoginVptTask.start(email, password, m, cb) } as User?

    private fun readUser() = load({ DownloadUserTask(app, it) }) { m, cb -> m.initLoader(R.id.loader_user, null, cb).forceLoad() } as User?

    @Test
    fun userRegistersLogsInAndReadsTheUser() {
        TestApp.backend()
        val email = "net${System.nanoTime()}@example.com"
        assertEquals(1, register(email, "secret1").result!!.code)
        assertEquals(2, register(email, "secret1").result!!.code)
        assertNull(login(email, "wrong-password"))
        assertNull(readUser()) // no session yet
        assertEquals(email, login(email, "secret1")!!.email)
        val user = readUser()!!
        assertEquals(email, user.email)
        assertEquals("Ana", user.name)
    }

    private fun search(destinationId: Int) = Search().apply {
        destinationParams = listOf(SearchSuggestParam("destinationId", "$destinationId"))
        checkinDate = LocalDate.now().plusDays(10).toString("dd/MM/yyyy")
        checkoutDate = LocalDate.now().plusDays(12).toString("dd/MM/yyyy")
    }

    @Test
    fun availabilityPagesThenStreamsTheHotels() {
        TestApp.backend()
        val barcelona = search(1)
        var pages = 0
        runBlocking { APICaller.load(app, barcelona).collect { pages++ } }
        val availability = HotelAvailability.get(app)!!
        assertEquals(3, pages) // 5 hotels of the destination, 2 per page
        assertEquals(5, availability.hotelList.size)
        assertTrue(availability.hotelList.all { it.city == "Barcelona" && it.reg!!.size == 1 })

        runBlocking { APICaller.observe(app, barcelona, availability).collect() }
        assertTrue(availability.finishedSearch)
        assertEquals(listOf("Barcelona", "Sitges"), availability.hotelList.map { it.city }.distinct())
        assertEquals(7, availability.hotelList.size)
        assertEquals(4, availability.hotelList.first { it.id == 103 }.reg!!.size) // every meal plan's rate

        // a destination with no hotels: an empty first page, then a stream that only closes
        HotelAvailability.set(app, null)
        val teruel = search(6)
        runBlocking { APICaller.load(app, teruel).collect() }
        val none = HotelAvailability.get(app)!!
        assertTrue(none.hotelList.isEmpty() && none.shouldDoObserve)
        runBlocking { APICaller.observe(app, teruel, none).collect() }
        assertTrue(none.hotelList.isEmpty() && none.finishedSearch)
    }
}
