/*
 * Fetches highlighted search destinations with a GET in the background and returns only the data
 * part of the server response.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import com.mimelin.amimir.model.main.HighlightedDestinationsData
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class GetHighlightedSearchDestinationsTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): HighlightedDestinationsData? {
        var response: ServerResponse<HighlightedDestinationsData>? = null
        try {
            response = NetFunctions.get(context, ServerResponse.getType(HighlightedDestinationsData::class.java), Constants.URL.HIGHLIGHTED_SEARCH_DESTINATIONS) as ServerResponse<HighlightedDestinationsData>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The ?. operator covers both a null response and a request that threw, and in either case
        // the loader delivers null.
        return response?.data
    }
}
