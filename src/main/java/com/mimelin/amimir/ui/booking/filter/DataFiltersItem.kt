/*
 * Groups one filter type's title and options with the callback that reapplies filters.
 */
package com.mimelin.amimir.ui.booking.filter

import com.mimelin.amimir.model.availability.filter.FilterItem

class DataFiltersItem(
    val title: String,
    val filterItems: List<FilterItem>,
    val filterInterface: FilterInterface
)
