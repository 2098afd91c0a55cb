/*
 * Drives the filter screen. It owns the list adapter and layout manager, exposes bindable reset
 * and submit state computed from the stored HotelAvailability, and forwards button presses to the
 * FilterInterface. Callers run updateView after filters change so both bindable properties and the
 * list refresh. Scroll position is saved and restored through the layout manager.
 */
package com.mimelin.amimir.ui.booking.filter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.LinearLayoutManager
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.util.Util

class FiltersViewModel(
    context: Context,
    amimirDialogInterface: AmimirDialogInterface,
    savedInstanceState: Bundle?,
    private val filterInterface: FilterInterface
) : BaseViewModel(context, amimirDialogInterface)  {

    companion object {
        const val FILTERS_ADAPTER_STATE = "FILTERS_ADAPTER_STATE"
    }

    val recyclerViewAdapter = FiltersAdapter(filterInterface)

    val layoutManager = LinearLayoutManager(context)

    init {
        savedInstanceState?.let {
            // Restores the scroll position that onSaveInstanceState saved under the same key.
            layoutManager.onRestoreInstanceState(it.getParcelable<Parcelable>(FILTERS_ADAPTER_STATE))
        }
    }

    @get:Bindable
    val resetFiltersEnabled: Boolean
        get() {
            val hotelAvailability = HotelAvailability.get(context)
            return hotelAvailability != null && hotelAvailability.hasSelectedFilters()
        }

    @get:Bindable
    val submitButtonText: String
        get() {
            val hotelAvailability = HotelAvailability.get(context)
            // Prefers the filtered list, then falls back to the full list, then to an empty list
            // when no availability exists, so the button shows a count of zero.
            val hotelList = hotelAvailability?.getFilteredHotelList() ?: hotelAvailability?.hotelList ?: listOf()
            val hotelCount = hotelList.size
            return Util.getPlural(context, R.plurals.show_n_accommodations, hotelCount, hotelCount)
        }

    fun onClickResetFilters() {
        // The reset is skipped when no availability exists, but filters are still reapplied.
        HotelAvailability.get(context)?.resetFilters()
        filterInterface.applyFilters()
    }

    fun onClickSubmitButton() {
        filterInterface.closeFilters()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(FILTERS_ADAPTER_STATE, layoutManager.onSaveInstanceState())
    }

    fun updateView() {
        notifyPropertyChanged(BR.submitButtonText)
        notifyPropertyChanged(BR.resetFiltersEnabled)
        recyclerViewAdapter.update(context, HotelAvailability.get(context))
    }

}
