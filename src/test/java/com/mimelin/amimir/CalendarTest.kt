/*
 * Checks the search form's calendar in two ways. Through the UI, it opens the calendar from the
 * check-in field and taps days while reading the apply button and the two day labels. Directly, it
 * builds VPTCalendarCalendarModel for many date windows and walks its day models as a seven-column
 * grid. The UI helpers form, calendarOf, tapDays and apply come from SearchTest's companion. The
 * grid test changes the default Locale and restores it in a finally block, so other tests keep
 * theirs.
 */
package com.mimelin.amimir

import android.widget.TextView
import com.mimelin.amimir.SearchTest.Companion.apply
import com.mimelin.amimir.SearchTest.Companion.calendarOf
import com.mimelin.amimir.SearchTest.Companion.form
import com.mimelin.amimir.SearchTest.Companion.tapDays
import com.mimelin.vptcalendar.model.VPTCalendarCalendarModel
import com.mimelin.vptcalendar.model.VPTCalendarDayModel
import com.mimelin.vptcalendar.model.VPTCalendarTitleModel
import com.mimelin.vptcalendar.view.VPTCalendarRecyclerViewAdapter
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The calendar of the search form: which day cells respond, how two taps make a stay, and the month grid. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @Test
    fun tapsPickCheckInThenCheckOut_restartOnAnEarlierDayOrAFullRange_andPastDaysDoNotRespond() {
        val main = TestApp.start()
        val today = LocalDate.now()
        TestApp.click(form(main), main.get().getString(R.string.checkin))
        val calendar = calendarOf(main)
        val button = calendar.requireView().findViewById<TextView>(com.mimelin.vptcalendar.R.id.apply_button)
        // state() returns the apply button's text and enabled flag, then the check-in and
        // check-out day labels, so a single equality checks all four.
        fun state() = listOf(button.text.toString(), button.isEnabled.toString()) +
            listOf(com.mimelin.vptcalendar.R.id.day_check_in, com.mimelin.vptcalendar.R.id.day_check_out).map { calendar.requireView().findViewById<TextView>(it).text.toString() }
        fun day(d: LocalDate) = d.toString("dd")
        // The form starts with a stay from tomorrow to three days ahead, so the calendar opens on
        // that 2-night range.
        assertEquals(listOf("Apply (2 nights)", "true", day(today.plusDays(1)), day(today.plusDays(3))), state())
        val adapter = calendar.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.mimelin.vptcalendar.R.id.calendar_view).adapter as VPTCalendarRecyclerViewAdapter
        // a day before today (or past the 365 selectable ones) is drawn but does nothing
        tapDays(calendar, listOf(today.minusDays(1), today.plusDays(365)).first { adapter.getDayPosition(it) != null })
        assertEquals(listOf("Apply (2 nights)", "true", day(today.plusDays(1)), day(today.plusDays(3))), state())
        // A tap after a complete range starts a new range. The tapped day becomes check-in,
        // check-out shows --, and apply is disabled until a second tap.
        tapDays(calendar, today.plusDays(6))
        assertEquals(listOf("Choose the check-out date", "false", day(today.plusDays(6)), "--"), state())
        // A day earlier than the pending check-in replaces it rather than closing a range.
        tapDays(calendar, today.plusDays(4))
        assertEquals(listOf("Choose the check-out date", "false", day(today.plusDays(4)), "--"), state())
        tapDays(calendar, today.plusDays(4)) // the check-in day again starts over on it: no 0-night stay
        assertEquals(listOf("Choose the check-out date", "false", day(today.plusDays(4)), "--"), state())
        // A later day completes the range: from 4 days ahead to 8 days ahead is 4 nights.
        tapDays(calendar, today.plusDays(8))
        assertEquals(listOf("Apply (4 nights)", "true", day(today.plusDays(4)), day(today.plusDays(8))), state())
        // Two taps after a full range: the first restarts the selection and the second closes a
        // 1-night stay, which uses the singular "night".
        tapDays(calendar, today.plusDays(5), today.plusDays(6))
        assertEquals(listOf("Apply (1 night)", "true", day(today.plusDays(5)), day(today.plusDays(6))), state())
        apply(calendar)
        // Only the form's texts containing a slash are dates, and they must be the applied
        // check-in and check-out, in that order.
        assertEquals(listOf(today.plusDays(5), today.plusDays(6)).map { it.toString("dd/MM/yyyy") }, TestApp.texts(form(main)).filter { '/' in it })
    }

    @Test
    fun everyDayIsDrawnOnceUnderItsMonthInItsWeekdayColumn() {
        val default = Locale.getDefault()
        try { grid() } finally { Locale.setDefault(default) }
    }

    private fun grid() {
        for (locale in listOf(Locale.US, Locale("es", "ES"))) {
            Locale.setDefault(locale)
            // java.util.Calendar numbers weekdays Sunday=1 to Saturday=7, and Joda numbers them
            // Monday=1 to Sunday=7. (it + 5) % 7 + 1 converts the first to the second: Sunday 1
            // gives 7, and Monday 2 gives 1.
            val firstDay = java.util.Calendar.getInstance().firstDayOfWeek.let { (it + 5) % 7 + 1 }
            // Start dates step 3 days through 400 days from 2027-01-01. Because 3 and 7 share no
            // factor, the windows begin on every weekday, and they also fall in every month.
            for (offset in 0 until 400 step 3) {
                val start = LocalDate(2027, 1, 1).plusDays(offset)
                @Suppress("UNCHECKED_CAST")
                val selectable = (0 until 40).associate { start.plusDays(it) to null } as Map<LocalDate, Pair<String, String>>
                var column = 0
                var month = ""
                val drawn = ArrayList<LocalDate>()
                for (item in VPTCalendarCalendarModel.Builder().selectableDates(selectable).build().dayModels) {
                    if (item is VPTCalendarTitleModel) {
                        // A month title may only follow a whole number of weeks, so each month's
                        // cells, padding included, must fill complete rows.
                        assertEquals("$start", 0, column % 7)
                        column = 0
                        month = item.month + item.year
                        continue
                    }
                    (item as VPTCalendarDayModel).date?.let {
                        assertEquals("$start $it", month, it.toString("MMMMyyyy"))
                        // Each dated cell must sit in its weekday's column, counted from the
                        // locale's first day. With Monday first, a Wednesday (3) goes in column (3
                        // - 1 + 7) % 7 = 2.
                        assertEquals("$start $it", (it.dayOfWeek - firstDay + 7) % 7, column % 7)
                        drawn.add(it)
                    }
                    // Padding cells without a date still take up a column.
                    column++
                }
                // The expected span runs from the first of the start's month to the end of the
                // month holding the 40th day. For a start of 2027-01-25, the 40th day is 5 March,
                // so the span is 1 January to 31 March.
                val end = start.plusDays(39).dayOfMonth().withMaximumValue()
                // Every day of that span must be drawn exactly once and in order, so no day is
                // missing, repeated or out of place.
                assertEquals("$start", generateSequence(start.withDayOfMonth(1)) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList(), drawn)
            }
        }
    }
}
