/*
 * Row kinds in the filter list. FiltersAdapter uses each ordinal as its view-type integer, so
 * reordering these changes those integers.
 */
package com.mimelin.amimir.ui.booking.filter

enum class FilterViewType {
    ITEM_TYPE_CHECKBOX_LIST,
    ITEM_TYPE_SLIDER,
    ITEM_TYPE_SWITCH
    ;
}
