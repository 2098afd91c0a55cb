/*
 * Runs a background GET against the cancel-user endpoint and returns the parsed server response,
 * or null, to the loader's callbacks.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import com.mimelin.amimir.model.net.Result
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class CancelUserTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): ServerResponse<Result>? {
        return try {
            NetFunctions.get(context, ServerResponse.getType(Result::class.java), Constants.URL.CANCEL_USER) as ServerResponse<Result>?
        } catch (e: Exception) {
            // Any exception from the request or the cast is printed and becomes a null result
            // instead of being thrown.
            e.printStackTrace()
            null
        }
    }
}
