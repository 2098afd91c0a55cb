/*
 * Shows one ranged filter as a slider whose bounds are the filter's min and max rounded outward to
 * whole numbers. The current value seeds the thumb position. When the user lets go of the thumb,
 * the value is written back and all filters are re-applied.
 */
package com.mimelin.amimir.ui.booking.filter

import android.content.Context
import com.google.android.material.slider.Slider
import com.mimelin.amimir.model.availability.filter.FilterItemRanged
import androidx.databinding.BaseObservable
import kotlin.math.ceil
import kotlin.math.floor

class SliderItemViewModel(
    private val context: Context,
    dataFiltersItem: DataFiltersItem
) : BaseObservable() {

    /**
     * The first item must be a FilterItemRanged: an empty list makes first() throw, and any other
     * type makes the cast throw.
     */
    private val filterItem = dataFiltersItem.filterItems.first() as FilterItemRanged

    /**
     * Rounding outward keeps the real range inside the slider, e.g. 250.4..4999.2 becomes
     * 250..5000.
     */
    private val maxValue = ceil(filterItem.maxValue).toInt()
    private val minValue = floor(filterItem.minValue).toInt()
    private val filterInterface = dataFiltersItem.filterInterface

    val title = dataFiltersItem.title

    /**
     * A selected filter stays usable even when the item itself reports disabled.
     */
    val enabled get() = filterItem.isSelected(context) || filterItem.enabled

    /**
     * With no stored value, the thumb starts at the maximum, which stands for "no limit".
     */
    val filterSliderData = filterItem.getCurrentValue(context).let { value ->
        FilterSliderData(
            min = minValue,
            max = maxValue,
            value = value ?: maxValue.toFloat(),
            format = SliderLabelFormat.METERS_TO_KM,
            listener = object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {}

                override fun onStopTrackingTouch(slider: Slider) {
                    // A release at the maximum stores null, matching the default above. The check
                    // truncates, so 4999.9 against a maximum of 5000 is still stored as a value.
                    filterItem.setCurrentValue(
                        context,
                        slider.value.let { value ->
                            if (value.toInt() == maxValue) null else value
                        }
                    )
                    filterInterface.applyFilters()
                }
            }
        )
    }
}
