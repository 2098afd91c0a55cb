/*
 * Adds the activity-level callbacks the hotel list view model uses, on top of ItemHotelInterface.
 */
package com.mimelin.amimir.ui.booking.hotellist

interface HotelListActivityInterface : ItemHotelInterface {
    fun animateNoAvailability()
    fun hideScreenLoader()
    fun showSearcher()
    fun toggleFiltersBottomSheet()
}
