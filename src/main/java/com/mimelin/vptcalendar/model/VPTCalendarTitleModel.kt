/*
 * Title row in the calendar adapter's item list for one month and year.
 */
package com.mimelin.vptcalendar.model

data class VPTCalendarTitleModel(val month: String, val year: String, val first: Boolean) : VPTCalendarAdapterItem() {
    /**
     * Joins month and year with no separator.
     */
    override val id = month + year
}
