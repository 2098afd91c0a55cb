/*
 * Sends a logout GET request on a background loader thread and hands the server response, or null
 * on failure, to the caller's loader callbacks. The static start shows the dialog's loading
 * indicator before starting the loader, so it is visible while the request runs.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class LogoutVptTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    companion object {
        val LOADER_ID = R.id.loader_logout_vpt

        @JvmStatic
        fun start(loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>, dialogInterface: AmimirDialogInterface) {
            dialogInterface.showLoader(null)
            // initLoader reuses a loader already registered under this id, and forceLoad makes it
            // run the request again even if it already holds a result.
            loaderManager.initLoader(LOADER_ID, null, callback).forceLoad()
        }
    }


    override fun loadInBackground(): Any? {
        var response: ServerResponse<*>? = null
        try {
            response = NetFunctions.get(context, null,
                    Constants.URL.LOGOUT_VPT) as ServerResponse<*>?
        } catch (e: Exception) {
            // Any exception is printed and null is returned, the same value as a missing response.
            e.printStackTrace()
        }

        return response
    }

}
