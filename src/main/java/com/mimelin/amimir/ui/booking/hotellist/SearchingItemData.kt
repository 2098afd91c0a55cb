/*
 * Holds a snapshot of search progress and hotel counts, and a null totalHotelQty selects the plain
 * title.
 */
package com.mimelin.amimir.ui.booking.hotellist

data class SearchingItemData(
        val hotelQty: Int,
        val isSearching: Boolean,
        val totalHotelQty: Int?
)
