/*
 * Click callbacks that bookings row view models forward to their host screen.
 */
package com.mimelin.amimir.ui.user.bookings

interface BookingsInterface {
    fun onClickCancelledBookings()

    fun onClickFindAccommodation()

    fun onClickPastBookings()
}
