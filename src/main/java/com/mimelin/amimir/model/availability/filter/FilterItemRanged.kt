/*
 * A filter item carrying adjustable minimum and maximum limits.
 */
package com.mimelin.amimir.model.availability.filter

class FilterItemRanged(id: FilterId, var maxValue : Float, var minValue : Float) : FilterItem(id) {

    fun setLimits(maxValue: Float, minValue: Float) {
        // Pairs where max is not above min, such as (5, 5), are ignored.
        if (maxValue <= minValue) return
        this.maxValue = maxValue
        this.minValue = minValue
    }
}
