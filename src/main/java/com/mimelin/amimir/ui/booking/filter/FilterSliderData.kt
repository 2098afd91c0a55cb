/*
 * Holds a slider's integer range, current value, label format and touch listener together.
 */
package com.mimelin.amimir.ui.booking.filter

import com.google.android.material.slider.Slider

data class FilterSliderData(
        val min: Int,
        val max: Int,
        val value: Float,
        val format: SliderLabelFormat,
        val listener: Slider.OnSliderTouchListener
)
