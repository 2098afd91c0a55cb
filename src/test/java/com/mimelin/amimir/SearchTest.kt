package com.mimelin.amimir

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.ui.booking.hotellist.HotelListActivity
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.main.MainFragment
import com.mimelin.amimir.ui.search.destination.DestinationSelectorActivity
import com.mimelin.amimir.ui.search.distribution.DistributionActivity
import com.mimelin.vptcalendar.view.VPTCalendarFragment
import com.mimelin.vptcalendar.view.VPTCalendarRecyclerViewAdapter
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun find(root: View, pred: (View) -> Boolean): View? {
        if (pred(root)) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), pred)?.let { return it }
        return null
    }

    /** Taps the clickable view that shows [text] (as text or hint). */
    private fun tap(root: View, text: String) {
        var v = find(root) { it is TextView && it.isShown && (it.text.toString().trim() == text || it.hint?.toString() == text) }
            ?: throw AssertionError("no '$text' in ${TestApp.texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        TestApp.settle(100)
    }

    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun searchView(main: ActivityController<MainActivity>) =
        (main.get().supportFragmentManager.findFragmentByTag("Tags.MAIN") as MainFragment).searchFragment!!.requireView()

    /** Runs [block] on the [cls] screen [main] just opened, and hands its result back as the system would. */
    private fun <T : Activity> through(main: ActivityController<MainActivity>, cls: Class<T>, block: (T) -> Unit) {
        val intent = shadowOf(main.get()).peekNextStartedActivity()
        val child = TestApp.follow(main.get(), cls)
        main.pause().stop()
        block(child.get())
        assertTrue(child.get().isFinishing)
        shadowOf(main.get()).receiveResult(intent, shadowOf(child.get()).resultCode, shadowOf(child.get()).resultIntent)
        main.restart().resume()
        TestApp.settle(100)
    }

    @Test
    fun fillTheFormAndSearch() {
        val t0 = System.currentTimeMillis()
        val main = TestApp.start()
        println("started in ${System.currentTimeMillis() - t0}")
        val ctx = main.get()
        tap(searchView(main), ctx.getString(R.string.search_destination))
        through(main, DestinationSelectorActivity::class.java) { dest ->
            dest.findViewById<TextView>(R.id.edit_text).text = "Barc"
            val list = dest.findViewById<RecyclerView>(R.id.recyclerView)
            try { TestApp.waitUntil(8000) { TestApp.texts(list).contains("Barcelona") } } catch (e: AssertionError) {
                println("count=${list.adapter?.itemCount} children=${list.childCount} w=${list.width} texts=${TestApp.texts(dest.window.decorView)}")
                throw e }
            println(TestApp.texts(list))
            tap(list, "Barcelona")
        }
        println(TestApp.texts(searchView(main)))
        val checkin = LocalDate.now().plusDays(3)
        tap(searchView(main), ctx.getString(R.string.checkin))
        val cal = main.get().supportFragmentManager.findFragmentByTag("Tags.MAIN")!!.let {
            (it as MainFragment).searchFragment!!.childFragmentManager.findFragmentByTag("Tags.CALENDAR") as VPTCalendarFragment }
        val grid = cal.requireView().findViewById<RecyclerView>(com.mimelin.vptcalendar.R.id.calendar_view)
        for (d in listOf(checkin, checkin.plusDays(4))) {
            val pos = (grid.adapter as VPTCalendarRecyclerViewAdapter).getDayPosition(d)!!
            grid.scrollToPosition(pos); TestApp.settle(50)
            grid.findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); TestApp.settle(50)
        }
        println(TestApp.texts(cal.requireView()))
        cal.requireView().findViewById<View>(com.mimelin.vptcalendar.R.id.apply_button).performClick()
        TestApp.settle(100)
        println(TestApp.texts(searchView(main)))
        tap(searchView(main), ctx.getString(R.string.room_distribution).let { h -> TestApp.texts(searchView(main)).firstOrNull { it.contains(ctx.getString(R.string.adults)) } ?: h })
        through(main, DistributionActivity::class.java) { dist ->
            println(TestApp.texts(dist.window.decorView))
            tap(dist.window.decorView, ctx.getString(R.string.children_list_item, "0"))
            println(TestApp.texts(dialogView()))
            tap(dialogView(), ctx.getString(R.string.single_child_list_item))
            tap(dist.window.decorView, ctx.getString(R.string.age))
            tap(dialogView(), ctx.getString(R.string.ages_list_item, "5"))
            shadowOf(dist).clickMenuItem(R.id.check)
        }
        println(TestApp.texts(searchView(main)))
        tap(searchView(main), ctx.getString(R.string.search))
        val next = shadowOf(ctx).nextStartedActivity
        main.newIntent(next)
        TestApp.settle(100)
        val list = shadowOf(ctx).nextStartedActivity
        assertEquals(HotelListActivity::class.java.name, list.component?.className)
        println(list.getStringExtra("EXTRA_PARSED_SEARCH"))
    }
}
