package com.mimelin.vptcalendar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.vptcalendar.R

abstract class VPTCalendarRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * Holder of com_mimelin_vptcalendar_title.
 */
class VPTCalendarTitleRecyclerViewHolder(view: View) : VPTCalendarRecyclerViewHolder(view) {
    val titleMonth: TextView = view.findViewById(R.id.title_month)
    val titleYear: TextView = view.findViewById(R.id.title_year)
    val titleSeparator: View = view.findViewById(R.id.title_separator)
}

/**
 * Holder of com_mimelin_vptcalendar_day: the range strips at each side, the circle behind the
 * number, the number, the bottom text and the info icon.
 */
class VPTCalendarDayRecyclerViewHolder(view: View) : VPTCalendarRecyclerViewHolder(view) {
    val backgroundViewLeft: View = view.findViewById(R.id.background_view_left)
    val backgroundViewRight: View = view.findViewById(R.id.background_view_right)
    val backgroundViewCircleImage: View = view.findViewById(R.id.background_view_circle_image)
    val backgroundViewCircleParent: View = view.findViewById(R.id.background_view_circle_parent)
    val day: TextView = view.findViewById(R.id.day)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val info: ImageView = view.findViewById(R.id.info)
}

/**
 * Holder of com_mimelin_vptcalendar_button.
 */
class VPTCalendarButtonRecyclerViewHolder(view: View) : VPTCalendarRecyclerViewHolder(view) {
    val text: TextView = view.findViewById(R.id.text_button)
    val icon: ImageView = view.findViewById(R.id.icon_button)
}
