package com.mimelin.vptcalendar.view

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Changed days are rebound in place, so a new selection does not cross-fade the whole range.
 */
class VPTCalendarItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
