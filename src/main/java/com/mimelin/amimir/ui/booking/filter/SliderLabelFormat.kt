/*
 * Turns a raw slider value into the text of its label, using a formatting rule picked per slider.
 */
package com.mimelin.amimir.ui.booking.filter

import android.content.Context
import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

enum class SliderLabelFormat {
    METERS_TO_KM {
        override fun getText(context: Context, value: Float): String {
            // Values under 1000 are rounded to whole metres and others become kilometres
            // unrounded. For example, 1500 gives 1.5 "km.", and 999.6 gives 1000 "m.".
            val (newValue: Float, suffix: String) = if (value < 1000)
                Math.round(value).toFloat() to "m."
            else
                (value/1000) to "km."

            return Util.getString(
                context,
                R.string.slider_distance_label_text,
                Util.isIntegerToString(newValue),
                suffix,
            )
        }
    };

    abstract fun getText(context: Context, value: Float): String

}
