package com.mimelin.vptcalendar.model

import com.mimelin.vptcalendar.R
import java.util.ArrayList
import java.util.Calendar
import org.joda.time.LocalDate

/**
 * Flattens the date range into adapter items: an optional all-dates button, then a title per month
 * followed by its week rows, with null-dated cells padding each week.
 */
class VPTCalendarCalendarModel private constructor(
    selectableDates: Map<LocalDate, Pair<String, String>>,
    infoDates: List<Pair<String, List<LocalDate>>>?,
    private var selectedDates: Pair<LocalDate, LocalDate?>?,
    allDatesSelected: Boolean?,
) {

    private val firstDayOfWeek = getFirstDayOfWeek()
    private val lastDayOfWeek = getLastDayOfWeek(firstDayOfWeek)

    private var firstSelectableDateForBuilding: LocalDate? = null
    private var lastSelectableDateForBuilding: LocalDate? = null

    var daysWithBottomText = false

    var dayModels: MutableList<VPTCalendarAdapterItem> = ArrayList()

    /**
     * Order matters: the range bounds must be widened by selectable, info and selected dates
     * before the items are built from them.
     */
    init {
        calculateFirstAndLastSelectableDatesForBuilding(selectableDates)
        applyInfoDates(infoDates)
        applySelectedDates()
        buildCalendarModel(infoDates, selectableDates, allDatesSelected)
    }

    /**
     * Widens the range so info dates outside the selectable dates still get their month drawn.
     */
    private fun applyInfoDates(infoDates: List<Pair<String, List<LocalDate>>>?) {
        infoDates ?: return
        infoDates.forEach { (_, dates) ->
            dates.forEach {
                // Calculating first and last date
                firstSelectableDateForBuilding?.let { firstDate ->
                    if (it.isBefore(firstDate)) {
                        firstSelectableDateForBuilding = LocalDate(it)
                    }
                } ?: run {
                    firstSelectableDateForBuilding = LocalDate(it)
                }

                lastSelectableDateForBuilding?.let { lastDate ->
                    if (it.isAfter(lastDate)) {
                        lastSelectableDateForBuilding = LocalDate(it)
                    }
                } ?: run {
                    lastSelectableDateForBuilding = LocalDate(it)
                }
            }
        }
    }

    private fun applySelectedDates() {
        selectedDates ?: return
        // Applying dates for maintain contiguous dates in builder if the contiguous dates are not in selectableDates
        val calendar = arrayListOf(selectedDates?.first, selectedDates?.second)
        calendar.forEach { date ->
            val firstDate = firstSelectableDateForBuilding
            // The first element is never null, so it sets both bounds on the first pass; a null
            // second date then changes nothing.
            if (firstDate == null || date != null && date.isBefore(firstDate)) {
                firstSelectableDateForBuilding = LocalDate(date)
            }

            val lastDate = lastSelectableDateForBuilding
            if (lastDate == null || date != null && date.isAfter(lastDate)) {
                lastSelectableDateForBuilding = LocalDate(date)
            }
        }
    }

    private fun buildCalendarModel(
        infoDates: List<Pair<String, List<LocalDate>>>?,
        selectableDates: Map<LocalDate, Pair<String, String>>,
        allDatesSelected: Boolean?,
    ) {
        // Calculate first Day of first month and last Day of Last month
        val firstDay = firstSelectableDateForBuilding?.withDayOfMonth(1)
        // Last day of the last month, e.g. the 15th of a 31-day month becomes the 15th of the
        // next, then its 1st, then minus one day the 31st.
        val lastDay = lastSelectableDateForBuilding?.plusMonths(1)?.withDayOfMonth(1)?.minusDays(1)

        // Avoid models creation if first day or last is null
        if (firstDay == null || lastDay == null) return

        // Initialize variables
        var lastMonth = firstDay.monthOfYear
        var lastYear = firstDay.year

        // Get first to show builder.
        val daysAfterSunday = (8 - firstDayOfWeek) % 7 // First day of week to sunday
        // 1-based position of firstDay in the week: with Monday first daysAfterSunday is 0 and a
        // Wednesday gives 3; with Sunday first it is 1 and a Wednesday gives 4.
        var offset = firstDay.dayOfWeek + daysAfterSunday
        offset %= 7 // Sunday to first day of week
        if (offset == 0) offset = 7 // Go back a whole week when the month starts on the first day of the week
        // Starts one day before the week's first day, because the loop advances the date before
        // adding it.
        var currentDate = firstDay.minusDays(offset)

        // Clear list
        dayModels.clear()

        // Add first item
        allDatesSelected?.let {
            // Added only when allDatesSelected is given; its value sets the button's selected
            // state.
            dayModels.add(
                VPTCalendarButtonModel(
                    "all_dates_button",
                    R.drawable.com_mimelin_vptcalendar_ic_calendar,
                    R.string.com_mimelin_vptcalendar_text_button_all_dates,
                    it,
                ),
            )
        }

        // Add first title
        dayModels.add(getTitleModel(lastMonth, lastYear, true))

        // Add the corresponding days
        while (currentDate.isBefore(lastDay)) {
            // Increase current date
            currentDate = currentDate.plusDays(1)

            // Days outside the month being drawn become blank padding cells.
            val date = if (currentDate.monthOfYear == lastMonth) currentDate else null

            // Add corresponding item
            dayModels.add(buildDayModel(date, infoDates, selectableDates))

            // If it is the last day of week
            if (currentDate.dayOfWeek == lastDayOfWeek) {
                // Check if month has ended
                val isTheLastDayOfMonth = currentDate.monthOfYear != currentDate.plusDays(1).monthOfYear

                // Check if the week has already moved into a later month
                val isTheLastDayOfYear = currentDate.monthOfYear > lastMonth || (lastMonth == 12 && currentDate.monthOfYear == 1)

                // A week ending on the month's last day, or spilling into the next month, closes
                // the month.
                if (isTheLastDayOfYear || isTheLastDayOfMonth) {
                    // Increase month
                    lastMonth += 1

                    // If year has ended, increase year
                    if (lastMonth > 12) {
                        lastYear += 1
                        lastMonth = 1
                    }

                    // If new month has started and we don't are the last day
                    if (currentDate != lastDay) {
                        // Add a title
                        dayModels.add(getTitleModel(lastMonth, lastYear, false))
                    }
                }

                // If the week went into a later month we need to go back and complete the week
                if (isTheLastDayOfYear) {
                    // Rewinds to redraw the spilled week under the new month, whose earlier days
                    // are now padding. With Monday first, a Sunday on the 4th goes back 4 days to
                    // the previous month's last day, a Wednesday, then 3 more to a Sunday, so the
                    // loop restarts on that week's Monday.
                    currentDate = currentDate.minusDays(currentDate.dayOfMonth - daysAfterSunday)
                    currentDate = currentDate.minusDays(currentDate.dayOfWeek + daysAfterSunday)
                }
            }
        }
    }

    /**
     * A null date yields an empty, unselectable cell.
     */
    private fun buildDayModel(
        currentDate: LocalDate?,
        infoDates: List<Pair<String, List<LocalDate>>>?,
        selectableDates: Map<LocalDate, Pair<String, String>>,
    ): VPTCalendarDayModel {
        currentDate ?: return VPTCalendarDayModel(null, null, false, null, null)

        // Checks run in order, so when both selected dates are equal that day is FIRST, not LAST;
        // CENTER is strictly between the two.
        val selectedMode = when {
            isSingleDateSelected() && selectedDates?.first == currentDate -> VPTCalendarDayModel.SELECTED_MODE_SINGLE
            selectedDates?.first == currentDate -> VPTCalendarDayModel.SELECTED_MODE_FIRST
            selectedDates?.second == currentDate -> VPTCalendarDayModel.SELECTED_MODE_LAST
            isBetweenSelectedDates(currentDate) -> VPTCalendarDayModel.SELECTED_MODE_CENTER
            else -> null
        }

        val isSelectable: Boolean
        var bottomText: String? = null

        if (selectableDates.keys.contains(currentDate)) {
            bottomText = selectableDates[currentDate]?.first
            isSelectable = true
        } else {
            isSelectable = false
        }

        var infoDateType: String? = null
        // A date listed under several types keeps the last matching type.
        infoDates?.forEach { (type, dates) ->
            if (dates.contains(currentDate)) {
                infoDateType = type
            }
        }

        return VPTCalendarDayModel(currentDate, bottomText, isSelectable, selectedMode, infoDateType)
    }

    /**
     * Method intended to calculate the first and the last dates to build days model.
     *
     * @param selectableDatesWithSubtitles Selectable dates by the user. The first value of the pair is the bottom text.
     */
    private fun calculateFirstAndLastSelectableDatesForBuilding(selectableDatesWithSubtitles: Map<LocalDate, Pair<String, String>>) {
        selectableDatesWithSubtitles.keys.forEach {
            // Calculating first and last date
            firstSelectableDateForBuilding?.let { firstDate ->
                if (it.isBefore(firstDate)) {
                    firstSelectableDateForBuilding = LocalDate(it)
                }
            } ?: run {
                firstSelectableDateForBuilding = LocalDate(it)
            }

            lastSelectableDateForBuilding?.let { lastDate ->
                if (it.isAfter(lastDate)) {
                    lastSelectableDateForBuilding = LocalDate(it)
                }
            } ?: run {
                lastSelectableDateForBuilding = LocalDate(it)
            }

            // Check if calendar has bottom text
            if (!daysWithBottomText) {
                // Once any selectable date has non-blank bottom text the flag stays true.
                daysWithBottomText = selectableDatesWithSubtitles[it]?.first?.isNotBlank() == true
            }
        }
    }

    /**
     * Method intended to calcultate the first day of week. The first day of week varies some languages. For example, in Spanish
     * the first day of week is Monday but in US is Sunday.
     *
     * @return The first day of this calendar.
     */
    private fun getFirstDayOfWeek(): Int {
        // Calendar numbers days Sunday=1 to Saturday=7; this maps to Joda's Monday=1 to Sunday=7,
        // e.g. Sunday 1 gives 7, Monday 2 gives 1.
        val calendar = Calendar.getInstance()
        return (calendar.firstDayOfWeek + 5) % 7 + 1
    }

    /**
     * Method intended to get the last day of week from the first.
     *
     * @param firstDayOfWeek First day of this calendar.
     *
     * @return The last day of week.
     */
    private fun getLastDayOfWeek(firstDayOfWeek: Int): Int {
        // The day before the first, wrapping Monday (1) to Sunday (7).
        return if (firstDayOfWeek == 1) 7 else firstDayOfWeek - 1
    }

    /**
     * Method Intended to build de date title to a month and year.
     *
     * @param monthInt Given month.
     * @param yearInt Given year.
     * @param first Whether this is the first title of the calendar.
     *
     * @return The title model.
     */
    private fun getTitleModel(monthInt: Int, yearInt: Int, first: Boolean): VPTCalendarTitleModel {
        // Month name and year are formatted from day 1 of the given month with the default locale.
        val localDate = LocalDate().withDayOfMonth(1).withMonthOfYear(monthInt).withYear(yearInt)

        return VPTCalendarTitleModel(localDate.toString("MMMM"), localDate.toString("yyyy"), first)
    }

    private fun isBetweenSelectedDates(date: LocalDate): Boolean {
        val firstDate = selectedDates?.first
        val lastDate = selectedDates?.second

        return firstDate != null && firstDate.isBefore(date) && lastDate != null && lastDate.isAfter(date)
    }

    private fun isSingleDateSelected(): Boolean {
        return selectedDates?.first != null && selectedDates?.second == null
    }

    class Builder {
        private var selectableDates: Map<LocalDate, Pair<String, String>>? = null
        private var infoDates: List<Pair<String, List<LocalDate>>>? = null
        private var selectedDates: Pair<LocalDate, LocalDate?>? = null
        private var allDatesSelected: Boolean? = null

        fun selectableDates(selectableDates: Map<LocalDate, Pair<String, String>>?) = apply { this.selectableDates = selectableDates }

        fun infoDates(infoDates: List<Pair<String, List<LocalDate>>>?) = apply { this.infoDates = infoDates }

        fun selectedDate(selectedDates: Pair<LocalDate, LocalDate?>?) = apply { this.selectedDates = selectedDates }

        fun allDatesSelected(allDatesSelected: Boolean?) = apply { this.allDatesSelected = allDatesSelected }

        fun build(): VPTCalendarCalendarModel {
            // Selectable dates are the only required input; an empty map is accepted, and with no
            // info or selected dates no items are built.
            val selectableDates = requireNotNull(selectableDates) { "Selectable dates are required" }

            return VPTCalendarCalendarModel(
                selectableDates = selectableDates,
                infoDates = infoDates,
                selectedDates = selectedDates,
                allDatesSelected = allDatesSelected,
            )
        }
    }

    companion object {
        const val TYPE_ALERT_DATE = "ALERT_DATE"
        const val TYPE_ALERT_DATE_ACTIVE = "ALERT_DATE_ACTIVE"
        const val INFO_DATE = "INFO_DATE"
    }
}
