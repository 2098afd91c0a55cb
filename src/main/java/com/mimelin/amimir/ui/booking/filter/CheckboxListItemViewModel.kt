/*
 * Exposes a DataFiltersItem's title, options and FilterInterface for a checkbox-list row. The
 * values are read once at construction and never refreshed.
 */
package com.mimelin.amimir.ui.booking.filter

import androidx.databinding.BaseObservable
import com.mimelin.amimir.model.availability.filter.FilterItem

class CheckboxListItemViewModel(
    dataFiltersItem: DataFiltersItem
): BaseObservable() {
    val title: String = dataFiltersItem.title
    val items: List<FilterItem> = dataFiltersItem.filterItems
    val filterInterface: FilterInterface = dataFiltersItem.filterInterface
}
