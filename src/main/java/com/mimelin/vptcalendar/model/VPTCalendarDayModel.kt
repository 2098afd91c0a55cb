/*
 * One day cell in the calendar list; a null date marks a padding cell outside the month being
 * drawn.
 */
package com.mimelin.vptcalendar.model

import org.joda.time.LocalDate

data class VPTCalendarDayModel(
    val date: LocalDate?,
    val bottomText: String?,
    val isSelectable: Boolean,
    val selectedMode: String?,
    val infoDateType: String?,
) : VPTCalendarAdapterItem() {
    /**
     * A null date gives the id "null".
     */
    override val id = date.toString()

    companion object {
        const val SELECTED_MODE_CENTER = "SELECTED_MODE_CENTER"
        const val SELECTED_MODE_FIRST = "SELECTED_MODE_FIRST"
        const val SELECTED_MODE_LAST = "SELECTED_MODE_LAST"
        const val SELECTED_MODE_SINGLE = "SELECTED_MODE_SINGLE"
    }
}
