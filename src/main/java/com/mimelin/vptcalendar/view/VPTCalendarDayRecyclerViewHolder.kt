package com.mimelin.vptcalendar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mimelin.vptcalendar.R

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
