/*
 * Looks up the button's label and icon once, when the holder is created, so binding a row needs no
 * view search.
 */
package com.mimelin.vptcalendar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mimelin.vptcalendar.R

/**
 * Holder of com_mimelin_vptcalendar_button.
 */
class VPTCalendarButtonRecyclerViewHolder(view: View) : VPTCalendarRecyclerViewHolder(view) {
    val text: TextView = view.findViewById(R.id.text_button)
    val icon: ImageView = view.findViewById(R.id.icon_button)
}
