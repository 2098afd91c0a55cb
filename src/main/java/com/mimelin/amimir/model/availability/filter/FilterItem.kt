/*
 * Wraps a FilterId with an optional fixed name and an enabled flag. Selection state and selected
 * values live in the HotelAvailability found through a Context. When that lookup yields null,
 * reads return null or false and writes do nothing.
 */
package com.mimelin.amimir.model.availability.filter

import android.content.Context
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.HotelAvailability

open class FilterItem(val id : FilterId, val name : String? = null, var enabled : Boolean = true) {

    fun getName(context: Context) : String? {
        // A non-blank name overrides the enum label; a null or blank name falls back to it.
        if(name != null && name.isNotBlank()) return name
        return id.getName(context)
    }

    fun getCurrentValue(context: Context) : Float? = HotelAvailability.get(context)?.getFilterSelectedValue(this)

    fun isSelected(context: Context) = HotelAvailability.get(context)?.isFilterSelected(this) ?: false

    fun setCurrentValue(context: Context, value: Float?) {
        HotelAvailability.get(context)?.setFilterSelectedValue(this, value)
    }

    fun setSelected(context: Context, value: Boolean) {
        if(value)
            HotelAvailability.get(context)?.selectFilter(this)
        else
            HotelAvailability.get(context)?.deselectFilter(this)
    }

    fun toggleSelected(context: Context) {
        HotelAvailability.get(context)?.toggleFilterSelected(this)
    }


    companion object {
        fun getFilterItems(hotels: List<Hotel>): Set<FilterItem> {

            // Items are ordered by their id's position in FilterId.entries. The comparator treats
            // items sharing an id as equal, so the set keeps only the first item added per id.
            val items = sortedSetOf<FilterItem>(Comparator { i1, i2 -> FilterId.entries.indexOf(i1.id).compareTo(FilterId.entries.indexOf(i2.id)) })

            FilterType.entries.forEach { fType ->
                fType.addFilterItems(items, hotels)
            }

            return items
        }

    }
}
