/*
 * A calendar list item for a toggle button, such as the all-dates button, whose look follows the
 * selected flag.
 */
package com.mimelin.vptcalendar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mimelin.vptcalendar.R

data class VPTCalendarButtonModel(
    override val id: String,
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
    val selected: Boolean
) : VPTCalendarAdapterItem() {

    /**
     * Recomputed on each read: the selected drawable when selected is true, otherwise the
     * unselected drawable.
     */
    @get:DrawableRes
    val background: Int
        get() = if (selected) {
            R.drawable.com_mimelin_vptcalendar_background_button_selected
        } else {
            R.drawable.com_mimelin_vptcalendar_background_button_unselected
        }
}
