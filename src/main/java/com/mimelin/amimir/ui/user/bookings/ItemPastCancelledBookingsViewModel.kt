/*
 * Backs the row of past and cancelled bookings buttons. Each button shows only when the adapter
 * found such bookings, and its clicks are forwarded to the host; a null host makes clicks do
 * nothing.
 */
package com.mimelin.amimir.ui.user.bookings

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE

class ItemPastCancelledBookingsViewModel(private val context: Context, private val bookingsInterface: BookingsInterface?,
                                         private val hasPastBookings: Boolean, private val hasCancelledBookings: Boolean) {

    val cancelledBookingsButtonVisibility: Int
        get() = if (hasCancelledBookings) VISIBLE else GONE

    val pastBookingsButtonVisibility: Int
        get() = if (hasPastBookings) VISIBLE else GONE

    fun onClickCancelledBookings() {
        bookingsInterface?.onClickCancelledBookings()
    }

    fun onClickPastBookings() {
        bookingsInterface?.onClickPastBookings()
    }
}
