package com.mimelin.vptcalendar.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the calendar list holders; the adapter picks the subclass by item type.
 */
abstract class VPTCalendarRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view)
