/*
 * Fills the row shown when there are no upcoming bookings. Its text, buttons and primary action
 * depend on whether a user session is open. That state is read again on every getter and click,
 * never stored.
 */
package com.mimelin.amimir.ui.user.bookings

import android.content.Context
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import com.mimelin.amimir.R
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util

class ItemEmptyBookingsViewModel(private val context: Context,
                                 private val bookingsInterface: BookingsInterface?) {

    val manageMyBookingVisibility: Int
        get() = if (AmimirSession.isOpened(context)) GONE else VISIBLE

    val noBookingsButtonText: String
        get() = if (AmimirSession.isOpened(context)) {
            Util.getString(context, R.string.find_accommodation)
        } else {
            Util.getString(context, R.string.login)
        }

    val noBookingsText: String
        get() = if (AmimirSession.isOpened(context)) {
            Util.getString(context, R.string.no_bookings)
        } else {
            Util.getString(context, R.string.question_see_bookings)
        }

    fun onClickPrimaryButton() {
        if (AmimirSession.isOpened(context)) {
            // Without an interface, the click does nothing.
            bookingsInterface?.onClickFindAccommodation()
        } else {
            context.startActivity(Intent(context, ActivityLogin::class.java))
        }
    }

    fun onClickSecondaryButton() {
        // Opens the main screen with a manage-booking flag extra.
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("BundleKeys.MANAGE_BOOKING", true))
    }
}
