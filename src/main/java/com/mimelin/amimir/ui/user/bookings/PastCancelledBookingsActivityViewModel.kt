/*
 * Backs the past or cancelled bookings screen with a bookings adapter and a toolbar title, both
 * driven by the classification type given at construction.
 */
package com.mimelin.amimir.ui.user.bookings

import android.app.Activity
import com.mimelin.amimir.R
import com.mimelin.amimir.model.user.Booking
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.util.Util

@Suppress("unused")
class PastCancelledBookingsActivityViewModel(activity: Activity, dialogManager:AmimirDialogInterface, private val classificationType: Int ):
    BaseViewModel(activity, dialogManager) {

    /**
     * The adapter gets the same classification type as the title, so list and title follow one
     * value.
     */
    val bookingsAdapter: BookingsAdapter = BookingsAdapter(null, Booking.getList(context), classificationType)

    // Classification type 2 holds the past bookings, any other the cancelled ones
    val toolbarTitle: String
        get() = (if (classificationType == 2) Util.getString(
            context,
            R.string.past_bookings
        ) else Util.getString(context, R.string.cancelled_bookings))!!
}
