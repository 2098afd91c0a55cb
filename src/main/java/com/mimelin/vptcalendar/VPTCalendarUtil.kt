/*
 * Resolves a theme attribute through the context's theme and returns its data as a color int.
 */
package com.mimelin.vptcalendar

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object VPTCalendarUtil {
    @ColorInt
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
        val theme = context.theme
        val typedValue = TypedValue()
        // Passing true follows references to the final value.
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }
}
