/*
 * Holds the favourite-hotel list for the screen and drives two loaders, one that fetches the list
 * and one that deletes a hotel. A delete removes the hotel locally and refreshes the adapter at
 * once, then starts SaveDeleteFavouriteHotelTask. Each finished load hides the loader dialog,
 * re-notifies both visibility properties and destroys its loader.
 */
package com.mimelin.amimir.ui.user.favourite

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager

import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.net.Result
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.booking.hotellist.ItemHotelInterface
import com.mimelin.amimir.ui.search.SearcherActivity
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.task.GetUserFavouriteHotelsTask
import com.mimelin.amimir.util.net.task.SaveDeleteFavouriteHotelTask

class FavouriteHotelsActivityViewModel(
        private val activity: Activity,
        amimirDialogInterface: AmimirDialogInterface,
        private val loaderManager: LoaderManager
) : BaseViewModel(activity, amimirDialogInterface), LoaderManager.LoaderCallbacks<Any>, ItemHotelInterface {

    private var userFavouriteHotelList: MutableList<Hotel>? = null
    /**
     * The list is still null at construction, so the adapter always starts empty and is filled
     * later through update.
     */
    val favouriteHotelsRecyclerViewAdapter  = FavouriteHotelsRecyclerViewAdapter(userFavouriteHotelList?.toList() ?: emptyList(), this)
    val layoutManager = LinearLayoutManager(context)

    fun onClickSearchButton() {
        SearcherActivity.show(activity)
    }

    override fun deleteFavouriteHotel(hotel: Hotel) {
        userFavouriteHotelList?.remove(hotel)
        favouriteHotelsRecyclerViewAdapter.update(userFavouriteHotelList ?: emptyList())
        // Sent after the local removal, so the row disappears before the server answers.
        SaveDeleteFavouriteHotelTask.initLoader(loaderManager, this, hotel.id, false)
    }

    override fun saveFavouriteHotel(idHotel: Int) {}

    override fun onClickHotel(hotel: Hotel) {}

    fun initialize() {
        initLoader(R.id.loader_user_favourite_hotels, loaderManager, null, this, true)
    }

    @get:Bindable
    val emptyFavouritesVisibility: Int
        get() = if (userFavouriteHotelList?.isEmpty() == true) { View.VISIBLE } else { View.GONE }

    @get:Bindable
    val favouriteHotelsVisibility: Int
        get() = if (userFavouriteHotelList?.isNotEmpty() == true) { View.VISIBLE } else { View.GONE }

    override fun isBookingProcess() = false

    override fun isSearchFinished() = true

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        // Delete loaders are recognised by the private id in their bundle, not by loader id. The
        // fetch id is checked first, and any other combination throws.
        val privateId = args?.getString("BundleKeys.PRIVATE_ID")
        return when {
            id == R.id.loader_user_favourite_hotels -> GetUserFavouriteHotelsTask(context, args)
            privateId == "PRIVATE_ID_DELETE" -> SaveDeleteFavouriteHotelTask(context, args)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        val loaderId = loader.id
        val baseAsyncTaskLoader = loader as? BaseAsyncTaskLoader<*>
        val privateId = baseAsyncTaskLoader?.privateId
        hideLoader()
        if (loaderId == R.id.loader_user_favourite_hotels) {
            // A result that is not a MutableList leaves the list null, which the adapter receives
            // as an empty list.
            userFavouriteHotelList = data as? MutableList<Hotel>
            favouriteHotelsRecyclerViewAdapter.update(userFavouriteHotelList ?: emptyList())
        } else if (privateId == "PRIVATE_ID_DELETE" && data is ServerResponse<*>) {
            val resultObject: Result? = data.result
            val resultCode: Int? = resultObject?.code

        }

        // Both visibility flags are refreshed after every result, including deletes, since the
        // local list may have changed.
        notifyPropertyChanged(BR.favouriteHotelsVisibility)
        notifyPropertyChanged(BR.emptyFavouritesVisibility)
        loaderManager.destroyLoader(loaderId)
    }

    override fun onLoaderReset(loader: Loader<Any>) {}
}
