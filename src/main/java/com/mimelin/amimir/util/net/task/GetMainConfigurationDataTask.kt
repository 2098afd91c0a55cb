/*
 * Loads the main configuration data with a background GET and gives the loader the data field of
 * the parsed server response.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import com.mimelin.amimir.model.main.MainConfigurationData
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class GetMainConfigurationDataTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): MainConfigurationData? {
        var response: ServerResponse<MainConfigurationData>? = null
        try {
            response = NetFunctions.get(context, ServerResponse.getType(MainConfigurationData::class.java), Constants.URL.MAIN_CONFIGURATION) as ServerResponse<MainConfigurationData>?
        } catch (e: Exception) {
            // The exception is only printed, and response stays null, so the return below yields
            // null instead of failing the loader.
            e.printStackTrace()
        }
        return response?.data
    }
}
