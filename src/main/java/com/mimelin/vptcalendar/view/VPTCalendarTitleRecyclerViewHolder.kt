/*
 * Finds the title row's month, year and separator views once per holder, so each rebinding of the
 * row reuses them without searching.
 */
package com.mimelin.vptcalendar.view

import android.view.View
import android.widget.TextView
import com.mimelin.vptcalendar.R

/**
 * Holder of com_mimelin_vptcalendar_title.
 */
class VPTCalendarTitleRecyclerViewHolder(view: View) : VPTCalendarRecyclerViewHolder(view) {
    val titleMonth: TextView = view.findViewById(R.id.title_month)
    val titleYear: TextView = view.findViewById(R.id.title_year)
    val titleSeparator: View = view.findViewById(R.id.title_separator)
}
