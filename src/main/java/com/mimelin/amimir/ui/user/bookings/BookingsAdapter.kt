/*
 * Builds the rows of a bookings list from a list of bookings and one classification id, and binds
 * each row to a data-bound layout through its own item view model. initializeItems turns the
 * bookings into an ordered list of (view type, payload) pairs. getItemViewType, getItemCount and
 * onBindViewHolder all read that one list, so it must be rebuilt before the view is told of a
 * change, as update does. Only classification 1 adds the empty placeholder and the past/cancelled
 * buttons row; other classifications show matching bookings only.
 */
package com.mimelin.amimir.ui.user.bookings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.user.Booking
import com.mimelin.amimir.ui.DataBindingViewHolder
import java.security.InvalidParameterException

class BookingsAdapter(private val bookingsInterface: BookingsInterface?, bookingList: List<Booking>?,
                      private val classificationType: Int) : RecyclerView.Adapter<DataBindingViewHolder>() {

    /**
     * Row model: first is a TYPE_ constant, second is the Booking for booking rows and null for
     * the other two row types.
     */
    private val items: ArrayList<Pair<Int, Any?>> = ArrayList()
    /**
     * These two flags are set while scanning every booking, not only the shown ones, and are
     * passed to the buttons row to show or hide each button.
     */
    private var hasPastBookings: Boolean = false
    private var hasCancelledBookings: Boolean = false

    init {
        initializeItems(bookingList)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val holderType = getItemViewType(position)
        val data = getData(position)
        val binding = holder.dataBinding
        val context = binding.root.context
        val viewModel: Any

        when (holderType) {
            TYPE_EMPTY_BOOKINGS -> viewModel = ItemEmptyBookingsViewModel(context, bookingsInterface)

            TYPE_BOOKING -> {
                val booking = data as Booking
                // The last-item flag is true only when no buttons row follows; e.g. items
                // [booking, booking, buttons] give no booking the extra bottom margin.
                viewModel = ItemBookingViewModel(context, booking, position == items.size - 1)
            }

            TYPE_PAST_CANCELLED_BUTTONS -> viewModel = ItemPastCancelledBookingsViewModel(context, bookingsInterface, hasPastBookings, hasCancelledBookings)

            else -> throw InvalidParameterException()
        }

        // Binding variable id of the item view model
        binding.setVariable(BR.viewModel, viewModel)
        // Applies the new view model at once, so a recycled row does not briefly show the previous
        // row's values.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout: Int

        when (viewType) {
            TYPE_EMPTY_BOOKINGS -> layout = R.layout.item_empty_bookings

            TYPE_BOOKING -> layout = R.layout.item_booking

            TYPE_PAST_CANCELLED_BUTTONS -> layout = R.layout.item_past_cancelled_bookings

            else -> throw InvalidParameterException()
        }

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)

        return DataBindingViewHolder(binding)
    }

    private fun getData(position: Int): Any? {
        return items[position].second
    }

    private fun initializeItems(bookingList: List<Booking>?) {
        var classification: Int?
        val list = bookingList ?: listOf()

        items.clear()
        hasPastBookings = false
        hasCancelledBookings = false

        // Classification 1 = upcoming, 2 = past, 3 = cancelled
        for (booking in list) {
            classification = booking.classificationId

            if (classification == classificationType) {
                items.add(TYPE_BOOKING to booking)

                classification = booking.classificationId

                if (classification == 2) {
                    hasPastBookings = true
                } else if (classification == 3) {
                    hasCancelledBookings = true
                }
            } else if (classification == 2) {
                hasPastBookings = true
            } else if (classification == 3) {
                hasCancelledBookings = true
            }
        }

        if (classificationType == 1) {
            // A null list adds no placeholder, so nothing shows before data arrives, while an
            // empty list adds one. For example, with classificationType 1, bookings [1, 2, 3] give
            // [booking, buttons], and [2] gives [empty, buttons] with only the past button
            // visible.
            if (items.isEmpty() && bookingList != null) {
                items.add(TYPE_EMPTY_BOOKINGS to null)
            }

            if (hasPastBookings || hasCancelledBookings) {
                items.add(TYPE_PAST_CANCELLED_BUTTONS to null)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    fun update(bookingList: List<Booking>) {
        initializeItems(bookingList)
        // Rows can be added, dropped or change type, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_EMPTY_BOOKINGS = 0
        private const val TYPE_BOOKING = 1
        private const val TYPE_PAST_CANCELLED_BUTTONS = 2
    }
}
