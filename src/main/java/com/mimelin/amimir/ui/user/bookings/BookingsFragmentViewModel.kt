/*
 * Drives the upcoming bookings screen. It seeds the adapter with the cached booking list and loads
 * bookings through a loader only when no cache exists. It also routes row clicks to the search
 * screen or to the past and cancelled bookings screen.
 */
package com.mimelin.amimir.ui.user.bookings

import android.app.Activity
import android.os.Bundle
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.mimelin.amimir.R
import com.mimelin.amimir.model.user.Booking
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.search.SearcherActivity
import com.mimelin.amimir.util.net.task.GetBookingsTask

class BookingsFragmentViewModel(private val activity: Activity, dialogManager: AmimirDialogInterface,
                                private val loaderManager: LoaderManager) : BaseViewModel(activity, dialogManager), LoaderManager.LoaderCallbacks<Any>, BookingsInterface {

    private var bookingsList: List<Booking>?
    val bookingsAdapter: BookingsAdapter

    init {
        bookingsList = Booking.getList(context)
        // Classification 1 makes the adapter show upcoming bookings plus the empty row and the
        // past/cancelled buttons.
        bookingsAdapter = BookingsAdapter(this, bookingsList, 1)
    }

    fun initialize() {
        if (bookingsList == null) {
            initLoader(R.id.loader_bookings, loaderManager, null, this, true)
        }
    }

    override fun onClickCancelledBookings() {
        // Passes the same classification id the adapter uses: 3 for cancelled, 2 for past.
        PastCancelledBookingsActivity.start(context, 3)
    }

    override fun onClickFindAccommodation() {
        SearcherActivity.show(activity)
    }

    override fun onClickPastBookings() {
        PastCancelledBookingsActivity.start(context, 2)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        when (id) {
            R.id.loader_bookings -> return GetBookingsTask(context, args)

            else -> throw Exception()
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        val id = loader.id

        when (id) {
            R.id.loader_bookings -> {
                hideLoader()

                // Any result that is not a list becomes null; it is cached as null but shown as an
                // empty list, so the empty placeholder appears.
                val newList = data as? List<Booking>

                Booking.setList(context, newList)

                bookingsAdapter.update(newList ?: listOf())
            }
        }

        // Removing the finished loader means a later initLoader with this id starts a new load
        // instead of redelivering this result.
        loaderManager.destroyLoader(id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {

    }
}
