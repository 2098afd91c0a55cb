/*
 * Sizes grid cells for a calendar RecyclerView by looking up each adapter position in the model's
 * dayModels list and choosing a span from that entry's type.
 */
package com.mimelin.vptcalendar.view

import androidx.recyclerview.widget.GridLayoutManager
import com.mimelin.vptcalendar.model.VPTCalendarButtonModel
import com.mimelin.vptcalendar.model.VPTCalendarCalendarModel
import com.mimelin.vptcalendar.model.VPTCalendarTitleModel

class VPTCalendarSpanSizeLookup(
    private val calendarModel: VPTCalendarCalendarModel
) : GridLayoutManager.SpanSizeLookup() {

    // Titles and buttons fill a whole seven-day row; day cells take one column.
    override fun getSpanSize(position: Int): Int {
        val item = calendarModel.dayModels
        // A position past the list's end gets one column instead of indexing out of range, so
        // position 49 with 49 entries returns 1.
        return if (position < item.size) {
            when {
                item[position] is VPTCalendarTitleModel -> 7
                item[position] is VPTCalendarButtonModel -> 7
                else -> 1
            }
        } else {
            1
        }
    }
}
