package com.mimelin.vptcalendar.model

/**
 * An item of the calendar list: a month title, a day or the button. The adapter's diff matches
 * items by id.
 */
abstract class VPTCalendarAdapterItem {
    abstract val id: String
}
