/*
 * Fetches the current user in the background by POSTing with no parameters to the user endpoint.
 * It unwraps the data field of the server response, and the loader delivers that user or null.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class DownloadUserTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): User? {
        var response: User? = null
        try {
            val serverResponse = NetFunctions.post(context, ServerResponse.getType(User::class.java), Constants.URL.USER_WEB, null) as ServerResponse<User>?
            if (serverResponse != null) {
                response = serverResponse.data
            }
        } catch (e: Exception) {
            // Errors are only printed, so the caller gets a null user both when the request fails
            // and when the response carries no data.
            e.printStackTrace()
        }
        return response
    }
}
