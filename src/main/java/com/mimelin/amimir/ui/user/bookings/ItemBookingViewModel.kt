/*
 * Exposes one booking as display-ready values for a data-bound booking row. Missing text fields
 * become empty strings and missing ratings become 0, while status and flags become drawables,
 * colors and visibility constants. Its two click handlers open a payment screen or a booking
 * details screen with the booking's URL.
 */
package com.mimelin.amimir.ui.user.bookings

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View.GONE
import android.view.View.VISIBLE
import com.mimelin.amimir.R
import com.mimelin.amimir.model.user.Booking
import com.mimelin.amimir.util.Util

class ItemBookingViewModel(private val context: Context, private val booking: Booking, private val isLastBooking: Boolean) {
    val stars: Int
    val keys: Int

    init {
        // Defaulting to 0 lets starsKeysVisibility hide the rating row when both values are
        // missing.
        stars = booking.hotelStars ?: 0
        keys = booking.hotelKeys ?: 0
    }

    val bookingId: String
        get() = "ID: " + booking.id

    val bookingPrice: String
        get() = Util.isIntegerToString(booking.price) + "\u20ac"

    val bookingStatusBackground: Drawable
        get() {
            val drawable: Int

            // Status ids 1, 2 and 4 get their own background; any other id, including 3, gets the
            // outlined one.
            when (booking.statusId) {
                1 -> drawable = R.drawable.bg_rounded_warning
                2 -> drawable = R.drawable.bg_success
                4 -> drawable = R.drawable.bg_rounded_cancelled
                else -> drawable = R.drawable.bg_success_outline
            }

            return Util.getDrawable(context, drawable)

        }

    val bookingStatusText: String
        get() = booking.statusBooking ?: ""

    val bookingStatusTextColor: Int
        get() {
            val color: Int

            if (booking.statusId == 3) {
                color = R.color.success
            } else {
                color = R.color.text_white
            }

            return Util.getColor(context, color)
        }

    val endDayName: String
        get() = booking.bookingDateEnd?.toString("EEEE") ?: ""

    val endDayNumber: String
        get() = booking.bookingDateEnd?.toString("dd") ?: ""

    val endMonthYear: String
        get() = booking.bookingDateEnd?.toString("MMM YYYY") ?: ""

    val hotelCity: String
        get() = booking.hotelCity ?: ""

    val hotelImg: String
        get() = booking.hotelImg ?: ""

    val hotelName: String
        get() = booking.hotelName ?: ""

    /**
     * Only the final row of the list gets bottom spacing.
     */
    val marginBottom: Int
        get() = if (isLastBooking) Util.getDimen(context, R.dimen.m_5) else 0

    val mealPlan: String
        get() = booking.mealPlan ?: ""

    val numPeopleText: String
        get() = if (booking.numOfPeople != 1) {
            Util.getString(context, R.string.numPeople, booking.numOfPeople)
        } else {
            Util.getString(context, R.string.onePerson)
        }

    val payNowVisibility: Int
        get() {
            val url = booking.urlPayment
            // The pay button is hidden when the payment URL is null, empty or only whitespace.
            return if (url.isNullOrBlank()) GONE else VISIBLE
        }

    val starsKeysVisibility: Int
        get() = if (stars > 0 || keys > 0) VISIBLE else GONE

    val startDayName: String
        get() = booking.bookingDateStart?.toString("EEEE") ?: ""

    val startDayNumber: String
        get() = booking.bookingDateStart?.toString("dd") ?: ""

    val startMonthYear: String
        get() = booking.bookingDateStart?.toString("MMM YYYY") ?: ""

    fun onClickPayNow() {
        // A missing URL is sent as an empty string rather than left out.
        context.startActivity(Intent(context, PayBookingActivity::class.java).putExtra("BundleKeys.URL", booking.urlPayment ?: ""))
    }

    fun onClickViewBooking() {
        context.startActivity(Intent(context, ViewBookingActivity::class.java).putExtra("BundleKeys.URL", booking.urlContact ?: ""))
    }
}
