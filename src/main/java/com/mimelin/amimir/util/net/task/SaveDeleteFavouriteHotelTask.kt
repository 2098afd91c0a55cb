/*
 * Adds a hotel to or removes it from the user's favourites with one GET request whose URL depends
 * on the action. initLoader packs the hotel id, the action flag and a private id string into a
 * Bundle and picks a loader id per hotel and action. loadInBackground reads the flag to choose the
 * save or delete URL and appends the hotel id as a query parameter. The result is the server
 * response, or null on any failure.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class SaveDeleteFavouriteHotelTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    companion object {
        const val PRIVATE_ID_SAVE = "PRIVATE_ID_SAVE"
        const val PRIVATE_ID_DELETE = "PRIVATE_ID_DELETE"

        @JvmStatic
        fun initLoader(loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>, idHotel: Int?, isSaveFavourite: Boolean) {
            // A null hotel id starts no loader, so the callback is not called.
            if (idHotel == null) {
                return
            }

            val bundle = Bundle().apply {
                putInt("BundleKeys.FAVOURITE_HOTEL", idHotel)
                putBoolean("BundleKeys.IS_SAVE_FAVOURITE", isSaveFavourite)
            }
            var loaderId: Int
            var privateId: String

            // Each hotel and action gets its own loader id
            if (isSaveFavourite) {
                // For example, hotel 12 gets 12 to save and -12 to delete: a resource id plus the
                // hotel id could meet another loader's id (R.id values are consecutive).
                loaderId = idHotel
                privateId = PRIVATE_ID_SAVE
            } else {
                loaderId = -idHotel
                privateId = PRIVATE_ID_DELETE
            }
            // The private id string travels in the Bundle next to the flag and names the action
            // this loader runs.
            bundle.putString("BundleKeys.PRIVATE_ID", privateId)
            // Because initLoader reuses a loader already registered under the same id, repeating
            // one action for one hotel reruns that loader through forceLoad.
            loaderManager.initLoader(loaderId, bundle, callback).forceLoad()

        }
    }

    override fun loadInBackground(): Any? {
        val response: ServerResponse<Void>?
        var result: ServerResponse<Void>? = null

        try {
            val bundle = args
            val isSave = bundle.getBoolean("BundleKeys.IS_SAVE_FAVOURITE")
            // The !! throws if the chosen URL constant is null, and the catch below turns that
            // into a null result.
            val url = (if (isSave) Constants.URL.SAVE_FAVOURITE_HOTEL else Constants.URL.DELETE_FAVOURITE_HOTEL)!!
            // For example, hotel 12 with save URL u gives "u?hotelId=12"; without the key the bare
            // URL is requested.
            val finalUrl = if (bundle.containsKey("BundleKeys.FAVOURITE_HOTEL")) {
                "$url?hotelId=${bundle.getInt("BundleKeys.FAVOURITE_HOTEL")}"
            } else url

            response = NetFunctions.get(context, ServerResponse.getTypeOfList(Void::class.java),
                    finalUrl) as ServerResponse<Void>?
            if (response != null) {
                result = response

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

}
