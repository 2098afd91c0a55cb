package com.mimelin.amimir.model.user

import android.content.Context
import androidx.core.util.Pair
import com.google.gson.annotations.SerializedName
import com.mimelin.amimir.Amimir
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Booking(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("status_booking")
    val statusBooking: String?,
    @SerializedName("classification_id")
    val classificationId: Int?,
    @SerializedName("booking_date_start")
    val bookingDateStart: LocalDate?,
    @SerializedName("booking_date_end")
    val bookingDateEnd: LocalDate?,
    @SerializedName("hotel_name")
    val hotelName: String?,
    @SerializedName("hotel_city")
    val hotelCity: String?,
    @SerializedName("hotel_img")
    val hotelImg: String?,
    @SerializedName("hotel_stars")
    val hotelStars: Int?,
    @SerializedName("hotel_keys")
    val hotelKeys: Int?,
    @SerializedName("meal_plan")
    val mealPlan: String?,
    @SerializedName("num_of_people")
    val numOfPeople: Int?,
    @SerializedName("url_payment")
    val urlPayment: String?,
    @SerializedName("url_contact")
    val urlContact: String?
) {
    companion object {

        /**
         * The cached list, or null when nothing is cached or the cache is older than
         * Amimir.RESET_TIME_SECONDS (an expired cache is dropped).
         */
        @JvmStatic
        fun getList(context: Context?): List<Booking>? {
            val bookingData = Amimir.getInstance(context)?.bookingData ?: return null
            if (bookingData.first.plusSeconds(Amimir.RESET_TIME_SECONDS).isBeforeNow) {
                setList(context, null)
                return null
            }
            return bookingData.second
        }

        /**
         * Stores the list with the current time. Null clears the cache, so the next getList
         * returns null and the bookings are loaded again.
         */
        @JvmStatic
        fun setList(context: Context?, list: List<Booking>?) {
            Amimir.getInstance(context)?.bookingData = list?.let { Pair(DateTime.now(), it) }
        }
    }
}
