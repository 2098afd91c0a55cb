/*
 * Retrieves the user's favourite hotels by POSTing with no parameters to the favourites endpoint.
 * The reply is parsed as a server response that wraps a list of Hotel, and its data list is
 * returned.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class GetUserFavouriteHotelsTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): List<Hotel>? {
        var response: List<Hotel>? = null
        try {
            val data = NetFunctions.post(context, ServerResponse.getTypeOfList(Hotel::class.java), Constants.URL.USER_FAVOURITE_HOTELS, null) as ServerResponse<List<Hotel>>?
            if (data != null) {
                response = data.data
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, which leaves the result null.
            e.printStackTrace()
        }
        return response
    }
}
