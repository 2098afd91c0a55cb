/*
 * Loads the user's bookings in the background by POSTing with no parameters to the bookings
 * endpoint. The reply is parsed as a server response that wraps a list of Booking, and its data
 * list is returned.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.user.Booking
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class GetBookingsTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): List<Booking>? {
        var response: List<Booking>? = null
        try {
            val bookings = NetFunctions.post(context, ServerResponse.getTypeOfList(Booking::class.java), Constants.URL.BOOKINGS, null) as ServerResponse<List<Booking>>?
            if (bookings != null) {
                response = bookings.data
            }
        } catch (e: Exception) {
            // On any exception the trace is printed and null is returned, so callers cannot tell a
            // failure from a response with no data list.
            e.printStackTrace()
        }
        return response
    }
}
