/*
 * Callbacks through which a VPTCalendarFragment reports date, alert and info taps and its
 * all-dates and apply buttons, each passing the fragment itself first.
 */
package com.mimelin.vptcalendar.view

import kotlin.Pair
import org.joda.time.LocalDate

interface VPTCalendarListener {
    fun onClickDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate)

    fun onClickAlertDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate, dateType: String)

    fun onClickInfoDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate)

    fun onClickAllDatesButton(vptCalendarFragment: VPTCalendarFragment)

    /**
     * The whole pair may be null, and its second date may be null even when the first is set.
     */
    fun onClickApplyButton(vptCalendarFragment: VPTCalendarFragment, selectedDates: Pair<LocalDate, LocalDate?>?)
}
